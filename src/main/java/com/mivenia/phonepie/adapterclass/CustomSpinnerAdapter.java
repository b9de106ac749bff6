/*
 * Feeds IDName items to an ArrayAdapter and draws the closed view from R.layout.list, showing each
 * item's product name rather than its toString text.
 */
package com.mivenia.phonepie.adapterclass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mivenia.phonepie.R;
import com.mivenia.phonepie.pojoclass.IDName;

import java.util.ArrayList;

public class CustomSpinnerAdapter extends ArrayAdapter<IDName> {

    ArrayList<IDName> lists;
    Context context;

    /**
     * Only getView is overridden, so drop-down rows still come from ArrayAdapter, using the
     * resource and text view id passed here.
     */
    public CustomSpinnerAdapter(Context context, int resource, int textViewResourceId, ArrayList<IDName> lists){
        super(context, resource, textViewResourceId, lists);
        this.lists = lists;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as is, and inflation only happens when none is offered.
        if(convertView == null){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list, parent, false);
        }

        TextView textView = convertView.findViewById(R.id.textView1);
        String name = lists.get(position).getProduct_name();
        textView.setText(name);
        return convertView;
    }

}
