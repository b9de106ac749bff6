/*
 * Lists a phone's main cameras in a RecyclerView, with one camera_list row per Camera item. Each
 * row shows labelled text for the camera, its special features and its video. getItemCount reads
 * the caller's list directly, so the row count follows that list's size whenever the RecyclerView
 * asks.
 */
package com.mivenia.phonepie.adapterclass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.phonepie.R;
import com.mivenia.phonepie.pojoclass.Camera;

import java.util.List;

public class MainCameraAdapter extends RecyclerView.Adapter<MainCameraAdapter.ViewHolder> {
    private Context context;
    private List<Camera> cameraList;


    public MainCameraAdapter( Context context, List<Camera> cameraList) {
        this.context= context;
        this.cameraList= cameraList;
    }

    @Override
    public MainCameraAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.camera_list,parent,false);
        return new MainCameraAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MainCameraAdapter.ViewHolder holder, final int position) {

        // Each value gets its label in front, and a null value prints as text, e.g. "Camera:
        // null".
        holder.camera.setText("Camera: "+cameraList.get(position).getCamera());
        holder.special_features.setText("Special: "+ cameraList.get(position).getSpecial_features());
        holder.video.setText("Video: "+cameraList.get(position).getVideo());
    }

    @Override
    public int getItemCount() {
        return cameraList.size();
    }

    /**
     * Views are found once when the holder is created, and the same views are reused each time the
     * holder is bound again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView camera,special_features,video;


        public ViewHolder(View itemView) {
            super(itemView);

            camera= itemView.findViewById(R.id.camera);
            special_features= itemView.findViewById(R.id.special_features);
            video= itemView.findViewById(R.id.video);

        }

    }
}
