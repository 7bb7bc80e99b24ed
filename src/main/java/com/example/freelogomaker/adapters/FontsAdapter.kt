/*
 * Shows each font asset path as a "Select" label drawn in that font, and highlights the row the
 * user last tapped. A tap stores the position in positionSelected and calls notifyDataSetChanged,
 * so every row rebinds and only that row gets the active colour. The same position is then passed
 * to the FontClickItem callback.
 */
package com.example.freelogomaker.adapters

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.freelogomaker.R
import com.example.freelogomaker.dialogfragment.FontClickItem

class FontsAdapter(private val array: Array<String>, private val mContext: Activity,val click : FontClickItem) :
    RecyclerView.Adapter<FontsAdapter.ViewHolder>() {
    var selectedPos: Int? = 0
    /**
     * -1 matches no position, so every row starts in the inactive colour until a tap.
     */
    private var positionSelected = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_view_font_item, parent, false)

        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Each entry in the array is a font path relative to the assets folder. A new Typeface is
        // created on every bind.
        val typeFace = Typeface.createFromAsset(mContext.assets, array[position])
        holder.textView.typeface = typeFace
        holder.textView.text = "Select"

        if (position == positionSelected) {
            holder.textView.setTextColor(mContext.resources.getColor(R.color.active))
        } else {
            holder.textView.setTextColor(mContext.resources.getColor(R.color.inactive))
        }
        holder.itemView.setOnClickListener {
            if (position % 2 == 0) {
                // A full rebind is needed so that the row selected before also drops back to the
                // inactive colour.
                positionSelected = position

                notifyDataSetChanged()
                click.positionOfAdapter(position)

            } else {
                positionSelected = position
                notifyDataSetChanged()
                click.positionOfAdapter(position)
            }
        }

        if (holder.itemView.isSelected) {
        }
    }

    override fun getItemCount(): Int {
        return array.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The sample label in card_view_font_item has the id show_image.
         */
        val textView: TextView = itemView.findViewById(R.id.show_image)

    }


}
