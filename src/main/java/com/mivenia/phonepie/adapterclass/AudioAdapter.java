/*
 * Binds a list of IDName records to audio_list rows in a RecyclerView, showing each record's jack
 * and loudspeaker values behind fixed labels. Views are inflated once per holder and the two
 * TextViews are looked up in the ViewHolder constructor, so binding only sets text.
 */
package com.mivenia.phonepie.adapterclass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.phonepie.R;
import com.mivenia.phonepie.pojoclass.IDName;

import java.util.List;

public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.ViewHolder> {
    private Context context;
    private List<IDName> audioList;

    public AudioAdapter(Context context, List<IDName> audioList) {
        this.context = context;
        this.audioList = audioList;
    }

    public AudioAdapter(Context context, List<IDName> audioList, Fragment fragment) {
        this.context = context;
        this.audioList = audioList;
    }
    @Override
    public AudioAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.audio_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AudioAdapter.ViewHolder holder, int position) {
        // Each value is appended to its label, so a row reads "Jack: " followed by the value, and
        // a null value shows as null.
        holder.tvJack.setText("Jack: " + audioList.get(position).getJack());

        holder.tvLoudspeaker.setText("Loudspeaker: " + audioList.get(position).getLoudspeaker());

    }

    @Override
    public int getItemCount() {
        return audioList.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so recycled rows skip findViewById
     * on each bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvJack, tvLoudspeaker;
        public ViewHolder(View itemView) {
            super(itemView);
            tvJack = itemView.findViewById(R.id.tvJack);
            tvLoudspeaker = itemView.findViewById(R.id.tvLoudspeaker);
        }
    }
}
