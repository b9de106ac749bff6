/*
 * Robolectric tests for the Review tab against a local HTTP feed started before each test and
 * stopped after it. The feed's answer depends on the request path and query, which lets one server
 * give posts, an empty list, an error status and a thumbnail image. reviewTab points the app at a
 * feed URL, opens the main screen and waits until the fetch ends; the tests then check the list
 * rows and the article screen a row opens.
 */
package com.mivenia.phonepie;

import static com.mivenia.phonepie.CatalogueTest.fragment;
import static com.mivenia.phonepie.CatalogueTest.row;
import static com.mivenia.phonepie.CatalogueTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.phonepie.fragment.ReviewFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest {
    /**
     * Two posts: the first has an HTML entity in its title, HTML content, a date and a thumbnail
     * URL that the %s turns into this server's address; the second has empty content and date and
     * no thumbnail.
     */
    private static final String POSTS = "{\"status\":\"ok\",\"posts\":["
            + "{\"title\":\"Galaxy &amp; more\",\"content\":\"<p>Bright screen</p>\",\"date\":\"2026-12-01\","
            + "\"thumbnail_images\":{\"full\":{\"url\":\"%s/thumb.png\"}}},"
            + "{\"title\":\"Nokia notes\",\"content\":\"\",\"date\":\"\"}]}";

    private HttpServer server;
    private String feed;
    /**
     * Request paths in arrival order; the server's threads add to it while the test thread reads
     * it, hence a copy-on-write list.
     */
    private final List<String> requested = new CopyOnWriteArrayList<>();

    @Before
    public void startFeed() throws Exception {
        // Creates the app's content providers before any screen in these tests is built.
        StartApp.createProviders(RuntimeEnvironment.getApplication());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        byte[] image = Files.readAllBytes(Paths.get("src/test/assets/banner.png"));
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getQuery();
            requested.add(path);
            // Routing: /thumb.png gives the image bytes, /empty gives a post list with no entries,
            // only the exact query for category 29 gives the two posts, and anything else gives an
            // error status. Every answer is sent with status 200.
            byte[] body = path.equals("/thumb.png") ? image
                    : path.equals("/empty") ? "{\"status\":\"ok\",\"posts\":[]}".getBytes(StandardCharsets.UTF_8)
                    : "json=get_category_posts&id=29".equals(query)
                    ? String.format(POSTS, base).getBytes(StandardCharsets.UTF_8)
                    : "{\"status\":\"error\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The URL ends at "id=", so each test appends the category it wants, such as 29.
        feed = base + "/?json=get_category_posts&id=";
    }

    @After
    public void stopFeed() {
        server.stop(0);
        // Resets the feed property to the refused port so later tests do not reach this stopped
        // server.
        System.setProperty("phonepie.review.url", "http://127.0.0.1:9/");
    }

    private static View reviewTab(String url) throws InterruptedException {
        // Set before the activity is built, so the review fetch that the screen starts uses this
        // URL.
        System.setProperty("phonepie.review.url", url);
        UserMainActivity main = Robolectric.buildActivity(UserMainActivity.class).setup().get();
        View review = fragment(main, ReviewFragment.class);
        StartApp.awaitFeed(review);
        return review;
    }

    private static void awaitImage(ImageView view) throws InterruptedException {
        // Polls for at most 50 rounds of 100 ms, about 5 seconds, draining the main looper each
        // round so the loaded image can be set; on timeout it returns silently and the caller's
        // assertions decide.
        for (int i = 0; i < 50 && view.getDrawable() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void reviewTabListsPostsWithThumbnailOrBloggerIconAndSaysWhenThereAreNone() throws Exception {
        View review = reviewTab(feed + "29");
        assertEquals(View.GONE, review.findViewById(R.id.tvNotFound).getVisibility());
        RecyclerView posts = review.findViewById(R.id.recyclerView);
        assertEquals(2, posts.getAdapter().getItemCount());
        View withThumbnail = row(posts, 0);
        // The list shows the title as the feed sends it, with the entity left encoded.
        assertEquals("Galaxy &amp; more", text(withThumbnail, R.id.tvTitle));
        awaitImage(withThumbnail.findViewById(R.id.imageView));
        assertTrue(requested.contains("/thumb.png"));
        View withoutThumbnail = row(posts, 1);
        assertEquals("Nokia notes", text(withoutThumbnail, R.id.tvTitle));
        ImageView icon = withoutThumbnail.findViewById(R.id.imageView);
        // A post with no thumbnail falls back to the blogger icon resource.
        assertEquals(R.drawable.blogger_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Three ways to get no posts: "/?json" becomes "/empty?json" for an empty list, category 3
        // does not match the routed query and gets the error status, and port 9 refuses the
        // connection. Each must show the not-found text and leave the list empty.
        for (String failing : new String[]{feed.replace("/?", "/empty?"), feed + "3", "http://127.0.0.1:9/"}) {
            View none = reviewTab(failing);
            assertEquals(failing, View.VISIBLE, none.findViewById(R.id.tvNotFound).getVisibility());
            assertEquals(0, ((RecyclerView) none.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        }
    }

    @Test
    public void reviewRowTapOpensTheArticleWithItsParts() throws Exception {
        RecyclerView posts = reviewTab(feed + "29").findViewById(R.id.recyclerView);
        row(posts, 0).performClick();
        // The started article is read from the application's shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());

        WebViewActivity article = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The article screen decodes the entity, so "&amp;" shows as "&".
        assertEquals("Galaxy & more", article.getSupportActionBar().getTitle().toString());
        assertEquals("2026-12-01", text(article.getWindow().getDecorView(), R.id.date));
        ImageView header = article.findViewById(R.id.imageView);
        awaitImage(header);
        assertTrue(header.getDrawable() != null);
        String page = shadowOf((WebView) article.findViewById(R.id.content)).getLastLoadDataWithBaseURL().data;
        // The page loaded into the WebView is a style block followed by the post's content HTML,
        // unchanged at its end.
        assertTrue(page.startsWith(" <style>"));
        assertTrue(page.endsWith("<p>Bright screen</p>"));

        row(posts, 1).performClick();
        WebViewActivity bare = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The second post has empty content and date and no thumbnail, so all three views are
        // hidden.
        assertEquals(View.GONE, bare.findViewById(R.id.content).getVisibility());
        assertEquals(View.GONE, bare.findViewById(R.id.date).getVisibility());
        assertEquals(View.GONE, bare.findViewById(R.id.imageView).getVisibility());
    }
}
