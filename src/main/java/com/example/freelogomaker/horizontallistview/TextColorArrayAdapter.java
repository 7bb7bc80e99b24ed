/*
 * Array adapter whose items are drawable resource ids. getView reuses a recycled view when one is
 * given, otherwise it inflates card_view_color_item.
 */
package com.example.freelogomaker.horizontallistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.example.freelogomaker.R;

/** Shows each colour thumbnail drawable in a card_view_color_item. */
public class TextColorArrayAdapter extends ArrayAdapter<Integer> {

    public TextColorArrayAdapter(Context context, Integer[] thumbnails) {
        super(context, R.layout.card_view_color_item, thumbnails);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.card_view_color_item, parent, false);
        ImageView image = view.findViewById(R.id.iv_items);
        // getItem returns an Integer that is unboxed here, so a null entry in the array throws
        // NullPointerException.
        image.setImageResource(getItem(position));
        return view;
    }
}
