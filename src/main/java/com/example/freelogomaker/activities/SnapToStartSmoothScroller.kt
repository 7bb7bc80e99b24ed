/*
 * Smooth scroller that always lines up the target item's start with the RecyclerView's start on
 * the horizontal axis, whichever way it scrolls.
 */
package com.example.freelogomaker.activities

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class SnapToStartSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    override fun getHorizontalSnapPreference(): Int {
        return LinearSmoothScroller.SNAP_TO_START
    }
}
