/*
 * Shows a vertical list of categories, each row holding a title, an arrow and a horizontal nested
 * list of that category's child items drawn by SearchChildAdapter. The backing list is typed Any,
 * but every bound element is cast to ParentItem, so updateLists and filterList refill it wholesale
 * and redraw all rows. Tapping a row's arrow packs the category's children, title, identifier and
 * logoName into an Intent for OpenSpecificCategory. It then passes starting that activity as a
 * Runnable to ADs_Instructor.showAdOrContinue under the "SEARCH_CATEGORY_INTER" key.
 */
package com.example.freelogomaker.adapters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.freelogomaker.ADs_Instructor
import com.example.freelogomaker.R
import com.example.freelogomaker.activities.OpenSpecificCategory
import com.example.freelogomaker.model.ParentItem

class SearchMainAdapter(
    var parents: ArrayList<Any>, var mContext: Activity
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nothing in this class reassigns it, so every intent and child adapter receives this fixed
     * text.
     */
    private var logoName: String = "Logo Name"
    /**
     * One pool is shared by all rows' child lists, so child item views that leave one row can be
     * reused by another.
     */
    private val viewPool =
        RecyclerView.RecycledViewPool()

    private inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.rv_child)
        val categoryTitle: TextView = itemView.findViewById(R.id.categoryTitle)
        val goArrow: ImageView = itemView.findViewById(R.id.goArrow)
        val parentLayout: ConstraintLayout? = itemView.findViewById(R.id.card_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.parent_recycler, parent, false)
        return ViewHolder(view)
    }

    /**
     * Clears the existing list object and copies the new items into it, then redraws every row
     * with no per-item diff.
     */
    fun updateLists(updateCategroiesList: ArrayList<ParentItem>) {
        parents.clear()
        parents.addAll(updateCategroiesList)
        notifyDataSetChanged()
    }

    fun filterList(filteredNames: ArrayList<ParentItem>) {
        parents?.clear()
        parents.addAll(filteredNames)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return parents.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        // Throws ClassCastException if an element is not a ParentItem.
        val parentItem = parents[position] as ParentItem
        val context = holder.itemView.context

        // The listener is set again on every bind, so a recycled holder opens the category it
        // shows now.
        viewHolder.goArrow.setOnClickListener {
            val intent = Intent(context, OpenSpecificCategory::class.java)

            val bundle = Bundle()

            // The child list goes in as a Serializable inside a Bundle that is merged into the
            // intent below.
            bundle.putSerializable("value", parentItem.childItemList)
            intent.putExtra("title", parentItem.parentItemTitle)
            intent.putExtra("identifier", parentItem.identifier)
            intent.putExtra("logo_name", logoName)
            intent.putExtras(bundle)

            showAd(
                Runnable { context.startActivity(intent) },
                "SEARCH_CATEGORY_INTER"
            )
        }

        viewHolder.categoryTitle.text = parentItem.parentItemTitle
        val childRecyclerView = viewHolder.recyclerView
        // A new layout manager and child adapter are built on each bind.
        val childRecyclerLayoutManager = LinearLayoutManager(
            viewHolder.recyclerView.context, LinearLayoutManager.HORIZONTAL, false
        )
        childRecyclerView.layoutManager = childRecyclerLayoutManager
        val childItemAdapter = SearchChildAdapter(
            context,
            parentItem.identifier,
            parentItem.childItemList,
            logoName
        )
        childRecyclerView.adapter = childItemAdapter
        childRecyclerView.setRecycledViewPool(viewPool)
    }

    fun showAd(runnable: Runnable, btnName: String) {
        ADs_Instructor.showAdOrContinue(btnName, runnable)
    }
}
