/*
 * Lists News entries as blog_list rows with a title and an image, and opens WebViewActivity for
 * the tapped entry. Images with a non-empty link are loaded by Picasso, and all others get a
 * bundled icon. The click handler copies the entry's title, short content, date and image link
 * into the Intent as extras under the keys title, short_content, date and image_link.
 */
package com.mivenia.phonepie.adapterclass;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivenia.phonepie.News;
import com.mivenia.phonepie.R;
import com.mivenia.phonepie.WebViewActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BlogAdapter extends RecyclerView.Adapter<BlogAdapter.ViewHolder>{
    private Context context;
    private List<News> blogList;

    public BlogAdapter(Context context, List<News> blogList) {
        this.context = context;
        this.blogList = blogList;
    }

    @Override
    public BlogAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.blog_list, viewGroup, false);
        BlogAdapter.ViewHolder holder = new BlogAdapter.ViewHolder(view);
        return holder;

    }

    @Override
    public void onBindViewHolder(BlogAdapter.ViewHolder holder, final int position) {
        holder.tvTitle.setText("" + blogList.get(position).getTitle()
        );
        // Picasso rejects an empty path, so both null and empty links fall through to the icon
        // instead of reaching load.
        if (blogList.get(position).getImage_link()!=null && !blogList.get(position).getImage_link().isEmpty()){
            Picasso.get().load(blogList.get(position).getImage_link())
                    .into(holder.imageView);
        }
        else {
            // Setting the icon explicitly also replaces any image a recycled holder still shows
            // from an earlier row.
            holder.imageView.setImageResource(R.drawable.blogger_icon);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent noteDetail = new Intent(context, WebViewActivity.class);
                noteDetail.putExtra("title", blogList.get(position).getTitle());
                noteDetail.putExtra("short_content", blogList.get(position).getShort_content());
                noteDetail.putExtra("date", blogList.get(position).getDate());
                noteDetail.putExtra("image_link", blogList.get(position).getImage_link());
                context.startActivity(noteDetail);
            }
        });

    }

    @Override
    public int getItemCount() {
        return blogList.size();
    }

    /**
     * Holds the title and image views of one blog_list row, found once per holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView imageView;
        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            imageView = view.findViewById(R.id.imageView);

        }
    }
}
