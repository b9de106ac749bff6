/*
 * Feeds a ViewPager with advertisement pages. Each Advirtise becomes one slidingimages_layout page
 * whose image is decoded from an asset named by the advertisement's name. When the name is null or
 * empty, the page falls back to the launcher icon. When a link is also present, tapping the image
 * opens that link with an ACTION_VIEW intent. instantiateItem adds each page to the container,
 * destroyItem removes it, and the page view itself serves as the key object.
 */
package com.mivenia.phonepie.adapterclass;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.mivenia.phonepie.R;
import com.mivenia.phonepie.pojoclass.Advirtise;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class SlidingImage_Adapter extends PagerAdapter {


    private ArrayList<Advirtise> IMAGES;
    private LayoutInflater inflater;
    private Context context;
    /**
     * finalBitmap, imageStream and url are shared by all pages and overwritten on each
     * instantiateItem call; the click listener reads the link from its own advertise, not from
     * url.
     */
    Bitmap finalBitmap;
    InputStream imageStream;
    String url;

    private static final String ACTION_DEEP_LINK_METHOD = "deep_link_method";


    public SlidingImage_Adapter(Context context, ArrayList<Advirtise> IMAGES) {
        this.context = context;
        this.IMAGES=IMAGES;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so it can be removed from the
        // container directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return IMAGES.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        // Inflated without attaching, then added to the container explicitly below.
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);


        ImageView imageView = imageLayout.findViewById(R.id.image);

        // Declared final so the anonymous click listener can capture this page's advertisement.
        final  Advirtise advertise = IMAGES.get(position);
        try {

            if (advertise.getName() != null && !advertise.getName().isEmpty()){

                // The name is used as the full asset path with no folder prefix.
                imageStream = context.getAssets().open(advertise.getName());
                finalBitmap = BitmapFactory.decodeStream(imageStream);
                imageStream.close();
                // DENSITY_NONE draws the bitmap without density scaling.
                finalBitmap.setDensity(Bitmap.DENSITY_NONE);
                imageView.setImageBitmap(finalBitmap);

                url = advertise.getImage_link();
                // With a null or empty link, no click listener is set, so tapping does nothing.
                if (url != null && !url.isEmpty()){

                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // If no installed app handles the parsed URI, startActivity throws
                            // ActivityNotFoundException.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(advertise.getImage_link()));
                            context.startActivity(intent);
                        }
                    });
                }

            }else {
                imageView.setImageResource(R.mipmap.ic_launcher);
            }

        } catch (IOException e) {
            // An unreadable asset prints the stack trace and leaves the image unset, but the page
            // is still added and returned.
            e.printStackTrace();
        }

        view.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Comparing by equality works because instantiateItem returns the page view itself as the
        // key.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null together with the empty restoreState means the pager keeps no adapter
        // state across saves.
        return null;
    }

}
