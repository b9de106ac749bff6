/*
 * Keeps two product ids in a private SharedPreferences file behind one shared instance.
 * getInstance builds that instance on its first call from the caller's application context, and
 * later callers' contexts are ignored. Each setter commits synchronously, so the value is written
 * before the call returns.
 */
package com.mivenia.phonepie.pojoclass;

import android.content.Context;
import android.content.SharedPreferences;

public class StoreData {

    private static StoreData store = null;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    public static final String PRODUCT_ID = "product_id";
    public static final String PRODUCT_ID2 = "product_id2";

    private static String filename = "PhonePieKeys";

    private StoreData(Context context) {
        sharedPreferences = context.getApplicationContext()
                .getSharedPreferences(filename, Context.MODE_PRIVATE);
    }

    public static StoreData getInstance(Context context) {
        if (store == null) {
            store = new StoreData(context);
        }
        return store;
    }

    public void setProductId(String data) {
        editor = sharedPreferences.edit();
        editor.putString(PRODUCT_ID, data);
        editor.commit();
    }

    /**
     * Returns "" when no id has been saved yet.
     */
    public String getProductId() {
        return sharedPreferences.getString(PRODUCT_ID, "");
    }

    public void setProductId2(String data) {
        editor = sharedPreferences.edit();
        editor.putString(PRODUCT_ID2, data);
        editor.commit();
    }

    public String getProductId2() {
        return sharedPreferences.getString(PRODUCT_ID2, "");
    }

}
