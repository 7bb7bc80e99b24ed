/*
 * Renders a strip of category chips, each tinted with its category's hex color, and tracks one
 * selected chip whose inner background and text color change. updateList rebuilds the list with an
 * All entry at index 0, so after it runs every index this adapter reports is one higher than the
 * same category's index in the list passed in. A tap stores the index, redraws all rows and
 * forwards the index to the BussinessCategoriesClickItem callback.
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
import com.example.freelogomaker.dialogfragment.BussinessCategoriesClickItem
import com.example.freelogomaker.model.ParentItem
import com.example.freelogomaker.model.StickerItem

class BusineesHorizontalAdapter(
    private val categoryList: ArrayList<ParentItem>,
    private val mContext: Activity,
    val businessClick: BussinessCategoriesClickItem
) :
    RecyclerView.Adapter<BusineesHorizontalAdapter.ViewHolder>() {
    /**
     * -1 matches no position, so every row draws the unselected style until the first tap.
     */
    private var positionSelected = -1

    // replaces the list, with an "All" entry first
    fun updateList(updateCategroiesList: java.util.ArrayList<ParentItem>) {

        categoryList?.clear()
        // The All entry has an empty identifier and no stickers. Because the list is cleared
        // first, repeated calls never stack duplicate All entries.
        val item = ParentItem("All", "", "#EE2633", ArrayList<StickerItem>())
        categoryList.add(0, item)
        categoryList.addAll(updateCategroiesList)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_list, parent, false)
        return ViewHolder(view)
    }

    // binds the data from the ArrayList to the TextView in the ViewHolder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category: ParentItem = categoryList[position]
        holder.textView.text = category.parentItemTitle
        // Color.parseColor throws IllegalArgumentException on a malformed string, so every
        // category's background_color must be a valid hex color like the All entry's.
        holder.parentLayout.background.setColorFilter(
            Color.parseColor(category.background_color),
            PorterDuff.Mode.SRC_ATOP
        )
        // The selected chip gets the category color with white text. Other chips get a white inner
        // fill with the app text color, which must be reset here because recycled rows may still
        // carry the selected style.
        if (position == positionSelected) {
            holder.childParentLayout.background.setColorFilter(
                Color.parseColor(category.background_color),
                PorterDuff.Mode.SRC_ATOP
            )
            holder.textView.setTextColor(mContext.resources.getColor(R.color.white))
        } else {
            holder.childParentLayout.background.setColorFilter(
                Color.parseColor("#FFFFFFFF"),
                PorterDuff.Mode.SRC_ATOP
            )
            holder.textView.setTextColor(mContext.resources.getColor(R.color.app_text_color))
        }
        // notifyDataSetChanged rebinds every row so the previous selection loses its highlight.
        // The callback then receives this row's index, for example 0 for All after updateList.
        holder.itemView.setOnClickListener {
            if ((position % 2) == 0) {
                positionSelected = position
                notifyDataSetChanged()
                businessClick.positionForBusinessCategory(position)
            } else {
                positionSelected = position
                notifyDataSetChanged()
                businessClick.positionForBusinessCategory(position)
            }
        }


    }


    // return the number of the items in the list
    override fun getItemCount(): Int {
        return categoryList.size
    }


    // Holds the views of a category item
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val parentLayout: RelativeLayout = itemView.findViewById(R.id.card_view)
        val childParentLayout: RelativeLayout = itemView.findViewById(R.id.child_parent_card)
        val textView: TextView

        init {
            textView = itemView.findViewById(R.id.iv_category_title)
        }
    }
}
