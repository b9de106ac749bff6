/*
 * Shows posts fetched from a JSON feed in a RecyclerView. onCreateView binds the views;
 * onActivityCreated then builds the HTTP client, resets the shared post list, shows the spinner
 * and starts loadPosts. loadPosts fetches and parses the feed in an AsyncTask, appends one News
 * per post to newslist1, and sends SUCCESS or FAILURE to loadPostsHandler. The handler hides the
 * spinner and calls showData. showData attaches a BlogAdapter over the list, and dataNotFound
 * shows the empty-state text when no posts arrived.
 */
package com.mivenia.phonepie.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.phonepie.ApiCall;
import com.mivenia.phonepie.News;
import com.mivenia.phonepie.R;
import com.mivenia.phonepie.adapterclass.BlogAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReviewFragment extends Fragment {
    /**
     * Thumbnail url of the post being parsed. It is reset on every loop pass in loadPosts before
     * that post's News is built, and is "" when the post has no image.
     */
    private String url1;
    private Context context;
    private OkHttpClient client;
    private ArrayList<News> newslist1;
    private ProgressBar progressBar;
    private LinearLayoutManager llm;
    private TextView tvNotFound;
    private BlogAdapter adapter;
    private RecyclerView recyclerView;
    private GridLayoutManager glm;
    /**
     * Message codes for loadPostsHandler; only msg.what is read and no payload is sent.
     */
    private static final int FAILURE = 0;
    private static final int SUCCESS = 1;
    public ReviewFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps the host context, which showData needs to build the layout manager and the adapter.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Connect, read and write each get a 90-second limit so a slow feed is not cut off early;
        // ApiCall.GET makes its request with this client.
        client = new OkHttpClient.Builder()
                .connectTimeout(90, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS)
                .writeTimeout(90, TimeUnit.SECONDS)
                .build();
        // A fresh list each time. The background parser appends to it and showData reads it.
        newslist1 = new ArrayList<>();
        // onCreateView has already run by this lifecycle step, so progressBar is bound here; the
        // handler hides it again once loading ends.
        progressBar.setVisibility(View.VISIBLE);
        // The feed url is a setting: the system property phonepie.review.url, else the blog's own.
        loadPosts(System.getProperty("phonepie.review.url",
                "https://techcult.net/?json=get_category_posts&id=29"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_review, container, false);
        tvNotFound = view.findViewById(R.id.tvNotFound);
        recyclerView = view.findViewById(R.id.recyclerView);
        progressBar = view.findViewById(R.id.progressBar);
        // MULTIPLY blends the colour with the drawable's own pixels rather than painting over
        // them.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#921472"), PorterDuff.Mode.MULTIPLY);
        return view;
    }

    /**
     * Builds a one-column grid over the given list and sets a new BlogAdapter on it. Both handler
     * branches call this, so after a failed load the adapter still shows any posts added before
     * the error.
     */
    private void showData(List<News> newslist) {
        llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        glm = new GridLayoutManager(context, 1);
        adapter = new BlogAdapter(context, newslist);
        recyclerView.setLayoutManager(glm);
        // With nested scrolling off, the list does not hand its scroll gestures to an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // Runs after the adapter is set; it checks newslist1, which is the same list both handler
        // branches pass in.
        dataNotFound();
    }

    /**
     * Receives the result code from the background task. On SUCCESS it waits 500 ms before hiding
     * the spinner and showing data. On FAILURE it shows data at once.
     */
    Handler loadPostsHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SUCCESS) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        showData(newslist1);
                    }
                }, 500);
            } else if (msg.what == FAILURE) {
                showData(newslist1);
                progressBar.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Sets the empty-state text from newslist1's size: a feed with zero posts or a request that
     * failed before any post was added shows tvNotFound, and any post hides it.
     */
    private void dataNotFound() {
        if (newslist1.size() == 0) {
            tvNotFound.setVisibility(View.VISIBLE);
        } else
            tvNotFound.setVisibility(View.GONE);
    }

    /**
     * The request and the parse run in an AsyncTask's background step, with the url arriving as
     * strings[0]. Each outcome is reported by an empty message to loadPostsHandler, not through a
     * return value.
     */
    private void loadPosts(String url) {
        new AsyncTask<String, Void, Void>() {
            @Override
            protected Void doInBackground(String... strings) {
                try {
                    String response = ApiCall.GET(client, strings[0]);
                    Log.i("day_off_response", "day_off" + response);
                    JSONObject json = new JSONObject(response);
                    Log.i("day_off_json", "day_off" + json);
                    // Only a status of "ok" is parsed, and any other status sends FAILURE. A
                    // missing status or posts key throws JSONException, which also ends as
                    // FAILURE.
                    if (json.getString("status").equals("ok")) {
                        JSONArray jsonArray = json.getJSONArray("posts");
                        int size = jsonArray.length();
                        // With zero posts nothing is appended and SUCCESS is still sent, so the
                        // handler ends up showing the empty-state text.
                        if (size > 0) {
                            Log.d("SIZE", ""+size);
                            for (int i = 0; i < size; i++) {
                                JSONObject json_array_object = jsonArray.getJSONObject(i);
                                String title = json_array_object.getString("title");
                                String content = json_array_object.getString("content");
                                String date = json_array_object.getString("date");
                                // thumbnail_images is optional: a JSON null or an empty string
                                // both give "" as the image url.
                                if (json_array_object.isNull("thumbnail_images")) {
                                    url1 = "";
                                } else {
                                    // getString returns a nested object as its JSON text, which is
                                    // parsed again; full is handled the same way, so the url comes
                                    // from thumbnail_images.full.url.
                                    String thumbnail_images = json_array_object.getString("thumbnail_images");
                                    if (thumbnail_images != null && !thumbnail_images.isEmpty()) {
                                        JSONObject images = new JSONObject(thumbnail_images);
                                        String full = images.getString("full");
                                        JSONObject full1 = new JSONObject(full);
                                        url1 = full1.getString("url");
                                    } else
                                        url1 = "";
                                }
                                News news = new News(title, content, date, url1);
                                // The list is filled from the background thread and read later by
                                // showData.
                                newslist1.add(news);
                            }
                            loadPostsHandler.sendEmptyMessage(SUCCESS);
                        }
                        loadPostsHandler.sendEmptyMessage(SUCCESS);
                    } else
                        loadPostsHandler.sendEmptyMessage(FAILURE);
                } catch (IOException e) {
                    // A network error and a malformed response both end as FAILURE, and any posts
                    // appended before the error stay in the list.
                    loadPostsHandler.sendEmptyMessage(FAILURE);
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadPostsHandler.sendEmptyMessage(FAILURE);
                }
                return null;
            }
        }.execute(url);
    }

    private boolean isNetwork() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }
}
