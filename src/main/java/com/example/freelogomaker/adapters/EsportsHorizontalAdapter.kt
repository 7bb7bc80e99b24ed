/*
 * Shows a horizontal row of category chips and tracks a single selected index. Tapping a chip
 * stores its position, redraws all chips and reports the position to esportsClick. updateList
 * always puts a built-in "All" entry at index 0 before the given categories. Each chip's outer
 * background is tinted with the item's background_color, and its inner background takes that color
 * only when the chip is selected.
 */
package com.example.freelogomaker.adapters

import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.freelogomaker.R
import com.example.freelogomaker.dialogfragment.EsportsCategoriesClickItem
import com.example.freelogomaker.model.ParentItem

class EsportsHorizontalAdapter(
    private val categoryList: ArrayList<ParentItem>,
    private val mContext: Activity,
    val esportsClick:EsportsCategoriesClickItem)
    : RecyclerView.Adapter<EsportsHorizontalAdapter.ViewHolder>() {

    /**
     * The value -1 means nothing is selected, so every chip starts with a white inner background.
     */
    private var positionSelected = -1
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val parentLayout: RelativeLayout  = itemView.findViewById(R.id.card_view)
        val childParentLayout: RelativeLayout  = itemView.findViewById(R.id.child_parent_card)
        val textView: TextView = itemView.findViewById(R.id.iv_category_title)
    }

    fun updateList(updateCategroiesList: ArrayList<ParentItem>) {
        categoryList?.clear()
        // Every entry is shifted by one: passing 3 categories gives 4 chips, and input index 0 is
        // reported as position 1.
        categoryList.add(0, ParentItem("All", "", "#EE2633", ArrayList()))
        categoryList?.addAll(updateCategroiesList)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list, parent, false)

        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

       val data= categoryList[position]
        holder.textView.text = categoryList[position].parentItemTitle
        // background_color must be a string that Color.parseColor accepts, or binding the chip
        // throws.
        holder.parentLayout.background.setColorFilter(Color.parseColor(data.background_color), PorterDuff.Mode.SRC_ATOP)

        if(position == positionSelected) {
            holder.childParentLayout.background.setColorFilter(Color.parseColor(data.background_color), PorterDuff.Mode.SRC_ATOP)
            holder.textView.setTextColor(mContext.resources.getColor(R.color.white))
        } else {
            holder.childParentLayout.background.setColorFilter(Color.parseColor("#FFFFFFFF"), PorterDuff.Mode.SRC_ATOP)
            holder.textView.setTextColor(mContext.resources.getColor( R.color.app_text_color))
        }
        // The position is captured at bind time; notifyDataSetChanged rebinds every chip, which
        // also refreshes these listeners.
        holder.itemView.setOnClickListener {
            if (position % 2 == 0) {
                // A full refresh colors the new selection and turns the previously selected chip
                // back to white.
                positionSelected = position
                notifyDataSetChanged()
                esportsClick.positionForEsportsCategory(position)
            }
            else{
                positionSelected = position
                notifyDataSetChanged()
                esportsClick.positionForEsportsCategory(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }



}
