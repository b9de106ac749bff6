#!/usr/bin/env python3
"""Stand-in for the review blog's JSON API, which this machine cannot reach.

Serves ?json=get_category_posts&id=N as {"status": "ok", "posts": [...]} with the posts of
category N, read at start from a JSON file that maps each category id to its list of posts
({"title", "content", "date", "thumbnail_images": {"full": {"url"}}}). A category the file does
not hold answers {"status": "error"}.

    python3 stubs/feed_server.py POSTS.json [PORT]
"""
import json
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlparse


def main():
    with open(sys.argv[1], encoding="utf-8") as f:
        categories = json.load(f)
    port = int(sys.argv[2]) if len(sys.argv) > 2 else 8099

    class Feed(BaseHTTPRequestHandler):
        def do_GET(self):
            query = parse_qs(urlparse(self.path).query)
            posts = None
            if query.get("json") == ["get_category_posts"]:
                posts = categories.get(query.get("id", [""])[0])
            answer = {"status": "error"} if posts is None else {"status": "ok", "posts": posts}
            body = json.dumps(answer).encode("utf-8")
            self.send_response(200)
            self.send_header("Content-Type", "application/json; charset=utf-8")
            self.send_header("Content-Length", str(len(body)))
            self.end_headers()
            self.wfile.write(body)

    print("feed on http://127.0.0.1:%d/?json=get_category_posts&id=N" % port, flush=True)
    HTTPServer(("127.0.0.1", port), Feed).serve_forever()


if __name__ == "__main__":
    main()
