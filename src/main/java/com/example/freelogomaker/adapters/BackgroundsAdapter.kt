/*
 * Shows background images from an array of drawable resource ids and reports taps by index through
 * the BackGroundClickItem callback. Each row inflates the same item layout and binds its image
 * from array at its position.
 */
package com.example.freelogomaker.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.example.freelogomaker.R
import com.example.freelogomaker.dialogfragment.BackGroundClickItem

class BackgroundsAdapter(
    private val array: Array<Int>,
    private val mContext: Activity,
    val click: BackGroundClickItem
) :
    RecyclerView.Adapter<BackgroundsAdapter.ViewHolder>() {
    lateinit var listener: View.OnClickListener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_data_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.showBg.setImageResource(array[position])
        // The listener captures the position at bind time, so a tap reports the index the row was
        // last bound to; for example, tapping the third row sends 2.
        holder.itemView.setOnClickListener {
            click.onBackgroundClickPosition(position)
        }

    }


    override fun getItemCount(): Int {
        return array.size

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val showBg: ImageView = itemView.findViewById(R.id.iv_items)

    }
}
