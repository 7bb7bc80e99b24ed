/*
 * Builds a vertical list of category sections, each with a title, a nested horizontal list of that
 * category's items and an arrow that opens the full category screen. The list is typed as Any, but
 * binding casts each entry to ParentItem, so only ParentItem values can be bound without a
 * ClassCastException. logoName is shared state: updateText changes it and rebinds all rows, so
 * each nested adapter and each later launch gets the new name. Opening a category goes through
 * ADs_Instructor, which receives a Runnable that starts the activity.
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

class BusinessCategoriesAdapter(
    var parents: ArrayList<Any>,
    var mContext: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One pool is shared by every nested list so their scrapped child rows can be reused across
     * sections.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    private var logoName = "Logo Name"

    companion object {
        val BUSINESS_CATEGORY_ITEM = 1
        val AD_ITEM = 2
        val REC_AD_ITEM = 3
    }

    /**
     * viewType is ignored: every section inflates the same layout, whatever number getItemViewType
     * returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.parent_recycler, parent, false)
        return ViewHolder(view)
    }


    fun updateLists(updateCategroiesList: java.util.ArrayList<ParentItem>) {
        parents.clear()
        parents.addAll(updateCategroiesList)
        notifyDataSetChanged()
    }

    fun updateText(updatedLogoName: String) {
        logoName = updatedLogoName
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        return parents.size
    }


    fun updatelist(categories: List<Any>) {
        parents?.clear()

        parents.addAll(categories)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // This adapter only creates ViewHolder instances, so this check passes on every bind.
        if (holder is ViewHolder) {
            val item = parents[position] as ParentItem
            val context = holder.itemView.context
            // The extras are filled when the arrow is tapped, so logoName is read at tap time.
            // item is the one captured at bind time, and its child list goes in as a Serializable
            // under value.
            holder.goArrow.setOnClickListener {
                val intent = Intent(context, OpenSpecificCategory::class.java)
                val bundle = Bundle()
                bundle.putSerializable("value", item.childItemList)
                intent.putExtra("title", item.parentItemTitle)
                intent.putExtra("identifier", item.identifier)
                intent.putExtra("logo_name", logoName)
                intent.putExtras(bundle)
                // The activity starts only when ADs_Instructor runs this Runnable for the
                // OPENCATEGORY_INTER key.
                showAd(Runnable {
                    context.startActivity(intent)
                }, "OPENCATEGORY_INTER")

            }
            holder.categoryTitle.text = item.parentItemTitle
            val childLayoutManager =
                LinearLayoutManager(
                    holder.recyclerView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            // A new layout manager and child adapter are built on every bind, so after updateText
            // or a list update each section's nested list is rebuilt with the latest logoName.
            holder.recyclerView.apply {
                layoutManager = childLayoutManager
                adapter = EsportsMultipleChildAdapter(

                    mContext,
                    item.identifier,
                    item.childItemList, logoName
                )
                setRecycledViewPool(viewPool)
            }

        }

    }

    fun showAd(runnable: Runnable, btnName: String) {
        ADs_Instructor.showAdOrContinue(
            btnName, runnable
        )
    }

    // each position gets its own view type
    override fun getItemViewType(position: Int): Int {
        return position
    }

    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.rv_child)
        val categoryTitle: TextView = itemView.findViewById(R.id.categoryTitle)
        val goArrow: ImageView = itemView.findViewById(R.id.goArrow)
        val parentLayout: ConstraintLayout? = itemView.findViewById(R.id.card_view)
    }
}
