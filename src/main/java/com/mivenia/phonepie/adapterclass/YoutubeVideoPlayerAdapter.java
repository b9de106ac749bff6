/*
 * Lists videos by title and opens VideoFullViewScreenActivity when one is tapped. Each row binds a
 * VideoList title. Tapping the row passes "videoId" and "title" as intent extras, while tapping
 * the image passes only "videoId". The activity starts from the stored context, and the list is
 * read by position at the moment of the click.
 */
package com.mivenia.phonepie.adapterclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.phonepie.R;
import com.mivenia.phonepie.VideoFullViewScreenActivity;
import com.mivenia.phonepie.pojoclass.VideoList;

import java.util.List;

public class YoutubeVideoPlayerAdapter extends RecyclerView.Adapter<YoutubeVideoPlayerAdapter.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        ImageView imageViewVideo;

        public ViewHolder(View itemVew) {
            super(itemVew);

            tvTitle         = itemVew.findViewById(R.id.tvTitle);
            imageViewVideo  = itemVew.findViewById(R.id.imageViewVideo);

        }
    }

    private Context context;
    /**
     * Held by reference; the click handlers read it again when tapped, not at bind time.
     */
    private List<VideoList> videoList;

    public YoutubeVideoPlayerAdapter(Context context, List<VideoList> videoList) {

        this.context =context;
        this.videoList = videoList;

    }

    /**
     * Sets the same two fields as the two-argument constructor.
     */
    public YoutubeVideoPlayerAdapter(Context context, List<VideoList> videoList, Fragment fragment) {

        this.context =context;
        this.videoList = videoList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate( R.layout.video_list, parent, false );
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The "" prefix makes a null title display as null.
        holder.tvTitle.setText(""+ videoList.get(position).getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position captured at bind time indexes the list when the click happens, so
                // the list contents at that moment decide which video opens.
                String video_id = videoList.get(position).getVideoId();
                String title = videoList.get(position).getTitle();

                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, VideoFullViewScreenActivity.class);
                bundle.putString("videoId",video_id);
                bundle.putString("title",title);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // The image has its own listener, so taps on it are handled here rather than by the row
        // listener, and the extras carry no "title".
        holder.imageViewVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String video_id = videoList.get(position).getVideoId();

                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, VideoFullViewScreenActivity.class);
                bundle.putString("videoId",video_id);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count is the list size; an empty list shows nothing.
        return videoList.size();
    }


}
