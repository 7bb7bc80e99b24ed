/*
 * Horizontal scroll row that builds every adapter view up front inside one LinearLayout, with no
 * recycling. Item clicks are routed to an AdapterView.OnItemClickListener. The row is a snapshot:
 * later changes to the adapter's data appear only after setAdapter is called again.
 */
package com.example.freelogomaker.horizontallistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/** A horizontally scrolling row holding one view per adapter item. */
public class HorizontalListView extends HorizontalScrollView {

    private final LinearLayout row;
    private ListAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(final ListAdapter adapter) {
        this.adapter = adapter;
        row.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // Passing null as convertView asks the adapter for a fresh view at every position.
            View item = adapter.getView(i, null, row);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so it may be set before or after
                    // setAdapter. The AdapterView argument is always null.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(null, view, position, adapter.getItemId(position));
                    }
                }
            });
            row.addView(item);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void scrollTo(int x) {
        scrollTo(x, getScrollY());
    }
}
