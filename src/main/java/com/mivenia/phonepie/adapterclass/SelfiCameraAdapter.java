/*
 * Binds SelfiCamera entries into camera_list rows. Each row shows camera, special-feature and
 * video text with labels, and there is one row per list element. The ViewHolder caches the three
 * TextViews so binding only sets text.
 */
package com.mivenia.phonepie.adapterclass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.phonepie.R;
import com.mivenia.phonepie.pojoclass.SelfiCamera;

import java.util.List;

public class SelfiCameraAdapter extends RecyclerView.Adapter<SelfiCameraAdapter.ViewHolder> {


    class ViewHolder extends RecyclerView.ViewHolder {

        TextView camera, special_features, video;

        public ViewHolder(View itemVew) {
            super(itemVew);

            camera = itemVew.findViewById(R.id.camera);
            special_features = itemVew.findViewById(R.id.special_features);
            video = itemVew.findViewById(R.id.video);
        }
    }

    private Context context;
    /**
     * Stored by reference from the constructor's camera argument; getItemCount reads its size.
     */
    private List<SelfiCamera> cameraList;

    public SelfiCameraAdapter(Context context, List<SelfiCamera> camera) {

        this.context =context;
        this.cameraList = camera;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false so RecyclerView attaches the row.
        View itemView = inflater.inflate( R.layout.camera_list, parent, false );
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SelfiCameraAdapter.ViewHolder holder, final int position) {

        holder.camera.setText("Camera: "+cameraList.get(position).getCamera());
        // The label reads "Special: " while the value comes from getSpecial_feature; a null value
        // shows as "Special: null".
        holder.special_features.setText("Special: "+cameraList.get(position).getSpecial_feature());
        holder.video.setText("Video: "+cameraList.get(position).getVideo());

    }

    @Override
    public int getItemCount() {
        // An empty list produces no rows.
        return cameraList.size();
    }


}
