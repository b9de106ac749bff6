/*
 * Robolectric tests for the points where the app meets the platform and the network: a push
 * message turned into a notification, a video row opening the player, the recent-search
 * suggestions provider, and the HTTP helpers. Each test builds its own components and checks what
 * comes out. The only shared state is the review feed property, set once when the class loads and
 * before any activity is built.
 */
package com.mivenia.phonepie;

import static com.mivenia.phonepie.CatalogueTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.SearchRecentSuggestions;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.mivenia.phonepie.adapterclass.YoutubeVideoPlayerAdapter;
import com.mivenia.phonepie.pojoclass.VideoList;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class HostCallsTest {

    static {
        // Points any review fetch that an activity here starts at a local port that refuses the
        // connection, so the fetch fails at once instead of reaching a real feed.
        System.setProperty("phonepie.review.url", "http://127.0.0.1:9/");
    }

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void pushMessageBecomesANotificationThatOpensTheViewer() {
        // Asks the package manager which of the app's own services answer the Firebase messaging
        // action, which proves the manifest registers the service that the rest of the test drives
        // directly.
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertEquals(AndroidFirebaseMsgService.class.getName(), services.get(0).serviceInfo.name);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A message with only data keys and no notification payload must post nothing, which the
        // zero count below checks.
        Bundle data = new Bundle();
        data.putString("offer", "Galaxy 35");
        Robolectric.buildService(AndroidFirebaseMsgService.class).create().get()
                .onMessageReceived(new RemoteMessage(data));
        assertEquals(0, shadowOf(manager).size());

        Bundle message = new Bundle();
        // RemoteMessage reads keys under the gcm.n. prefix as a notification payload; only a body
        // is given, so the "Phone Pie" title asserted below must come from the service itself.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.body", "New phones are in");
        Robolectric.buildService(AndroidFirebaseMsgService.class).create().get()
                .onMessageReceived(new RemoteMessage(message));

        // The notification is expected under id 0.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Phone Pie", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New phones are in", notification.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent unwraps the PendingIntent, so the test can check which screen a tap would
        // open and then launch it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationViewerActivity.class.getName(), tap.getComponent().getClassName());
        // setup runs the activity through create, start, resume and visible, so a shown decor view
        // means the viewer handles the tap's intent without failing.
        assertTrue(Robolectric.buildActivity(NotificationViewerActivity.class, tap).setup().get().getWindow()
                .getDecorView().isShown());
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree has
     * none; the player view keeps its WebView nested inside its own layout.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void videoRowOpensThePlayerWhichLoadsTheVideoWhenReady() {
        // A bare Activity hosts the list, so every screen the adapter starts is recorded on this
        // activity's shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new YoutubeVideoPlayerAdapter(host,
                Collections.singletonList(new VideoList("Galaxy 35 unboxing", "abc123XYZ"))));
        View row = row(list, 0);
        // Tapping the thumbnail starts a screen that gets only the video id, with no title extra.
        row.findViewById(R.id.imageViewVideo).performClick();
        Intent thumbnail = shadowOf(host).getNextStartedActivity();
        assertEquals("abc123XYZ", thumbnail.getStringExtra("videoId"));
        assertNull(thumbnail.getStringExtra("title"));
        // Tapping the rest of the row starts the full-screen player instead.
        row.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoFullViewScreenActivity.class.getName(), intent.getComponent().getClassName());

        VideoFullViewScreenActivity player = Robolectric.buildActivity(VideoFullViewScreenActivity.class, intent)
                .setup().get();
        // The row's title reaches the player through the intent and becomes its action bar title.
        assertEquals("Galaxy 35 unboxing", player.getSupportActionBar().getTitle());
        // Broadcasts a connectivity change and then drains the main looper, so any receiver that
        // reacts to it has run before the WebView is looked up.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWebView web = shadowOf(webView(player.findViewById(R.id.youtube_player_view)));
        // The player library registers this bridge as a JavaScript interface; calling its
        // callbacks directly stands in for the page's script.
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) web.getJavascriptInterface("YouTubePlayerBridge");
        // The IFrame API is reported ready before the player is; after both, the player injects a
        // javascript: URL that loads the id from the intent.
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith("javascript:loadVideo('abc123XYZ'"));
    }

    @Test
    public void suggestionsProviderServesSavedQueries() throws Exception {
        // The suggestions provider must exist before SearchRecentSuggestions writes to it.
        StartApp.createProviders(app);
        SearchRecentSuggestions suggestions = new SearchRecentSuggestions(app,
                MySuggestionsProvider.AUTHORITY, MySuggestionsProvider.MODE);
        suggestions.saveRecentQuery("galaxy 35", null);
        // saveRecentQuery writes on a background thread, so the hidden waitForSave is called by
        // reflection to make the row visible to the query below.
        ReflectionHelpers.callInstanceMethod(suggestions, "waitForSave");
        // The suggestion query path with "gal" as the selection argument should match "galaxy 35"
        // by its prefix.
        Cursor cursor = app.getContentResolver().query(
                Uri.parse("content://" + MySuggestionsProvider.AUTHORITY + "/search_suggest_query"),
                null, null, new String[]{"gal"}, null);
        assertTrue(cursor.moveToFirst());
        assertEquals("galaxy 35", cursor.getString(cursor.getColumnIndex("suggest_text_1")));
        cursor.close();
    }

    @Test
    public void httpHelpersReturnTheResponseBody() throws Exception {
        // Port 0 lets the system pick a free port, which is read back into the URL below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler echoes the request method and body and always answers 404, so the assertions
        // show that GET and POST return the body text even for a failing status.
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream received = new ByteArrayOutputStream();
            for (int b; (b = in.read()) != -1; ) {
                received.write(b);
            }
            // A GET sends no body, so its echo is "GET " with a trailing space.
            byte[] body = (exchange.getRequestMethod() + " " + received).getBytes("UTF-8");
            exchange.sendResponseHeaders(404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        OkHttpClient client = new OkHttpClient();
        try {
            assertEquals("GET ", ApiCall.GET(client, url));
            assertEquals("POST id=7", ApiCall.POST(client, url,
                    RequestBody.create(MediaType.parse("text/plain"), "id=7")));
        } finally {
            // Stopping in finally releases the port even when an assertion fails.
            server.stop(0);
        }
    }
}
