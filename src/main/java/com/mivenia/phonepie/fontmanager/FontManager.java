package com.mivenia.phonepie.fontmanager;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Loads a font shipped in the app's assets.
 */
public class FontManager {

    public static Typeface getTypeface(Context context, String font) {
        return Typeface.createFromAsset(context.getAssets(), font);
    }
}
