/*
 * Plays a single YouTube video with the android-youtube-player library's YouTubePlayerView. The id
 * and the toolbar title come from the "videoId" and "title" extras. The player view is registered
 * as a lifecycle observer, so the library follows this activity's lifecycle. Loading is deferred
 * until the player reports it is ready. By that time onCreate has already read videoId, because
 * onReady is delivered later through the listener.
 */
package com.mivenia.phonepie;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class VideoFullViewScreenActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private YouTubePlayerView youTubePlayerView;
    private String videoId=null,title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_full_view_screen);
        toolbar=findViewById(R.id.toolbar);
        youTubePlayerView=findViewById(R.id.youtube_player_view);
        toolbar.setTitle("Youtube");
        toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        setSupportActionBar(toolbar);
        // Lets the player view react to the activity's lifecycle events without explicit calls
        // from this class.
        getLifecycle().addObserver(youTubePlayerView);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_black_24dp);
        }
        // If there are no extras, data is null and the getString call throws into the empty catch.
        // videoId then stays null, and the title stays "Youtube".
        Bundle data=getIntent().getExtras();
        try{
            videoId=data.getString("videoId");
            title=data.getString("title");
            toolbar.setTitle(title);
        }catch (Exception e){

        }
        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // The second argument is the start time in seconds, so playback begins at the
                // start of the video.
                youTubePlayer.loadVideo(videoId, 0);
            }
        });

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow set on the toolbar above closes the player screen.
        if(menuItem.getItemId() ==  android.R.id.home ){
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
