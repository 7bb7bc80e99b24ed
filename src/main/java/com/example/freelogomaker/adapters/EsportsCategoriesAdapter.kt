/*
 * Displays a vertical list that mixes category rows with two kinds of ad slots, choosing each
 * row's layout from the runtime class of its element in parents. getItemViewType maps ParentItem,
 * UnifiedAd and RectangleAd to the three type constants, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts the element back to fill the row. Each category row builds
 * its own horizontal child list, and all of them share one recycled view pool. logoName is shared
 * state that is passed into every child adapter and launch intent. The update methods replace the
 * contents of parents in place, so the list object the caller passed in is changed too.
 */
package com.example.freelogomaker.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.freelogomaker.ADs_Instructor
import com.example.freelogomaker.R
import com.example.freelogomaker.activities.OpenSpecificCategory
import com.example.freelogomaker.model.ParentItem
import com.example.freelogomaker.model.RectangleAd
import com.example.freelogomaker.model.UnifiedAd
import com.safedk.android.utils.Logger

class EsportsCategoriesAdapter(
    var parents: ArrayList<Any>,
    var mContext: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row view type codes; getItemViewType returns 0 for any element that is none of the three
     * model classes.
     */
    companion object {
        val ESPORTS_CATEGORY_ITEM = 1
        val AD_ITEM = 2
        val REC_AD_ITEM = 3

        // Starts the activity through the SafeDK call logger, skipping a null intent
        private fun safedkStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    private val viewPool = RecyclerView.RecycledViewPool()
    private var logoName = "Logo Name"

    /**
     * Any other type, including the fallback 0, gets the native ad layout and an AdViewHolder,
     * which matches the else branch in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ESPORTS_CATEGORY_ITEM) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.parent_recycler, parent, false)
            ViewHolder(view)
        } else if (viewType == AD_ITEM) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.show_adapter_add, parent, false)
            AdViewHolder(view)
        } else if (viewType == REC_AD_ITEM) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.show_rectangle_add, parent, false)
            RecAdViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.show_adapter_add, parent, false)
            AdViewHolder(view)
        }
    }

    /**
     * Leaves only ParentItem rows, so any ad entries in parents are dropped.
     */
    fun updateLists(updateCategroiesList: ArrayList<ParentItem>) {
        parents.clear()
        parents.addAll(updateCategroiesList)
        notifyDataSetChanged()
    }
    /**
     * logoName is read while binding rows, so a full refresh is needed to pass the new name into
     * every child adapter.
     */
    fun updateText(updatedLogoName: String) {
        logoName = updatedLogoName
        // Notify adapter that data has changed
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return parents.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemType = getItemViewType(position)
        if (itemType == ESPORTS_CATEGORY_ITEM) {
            val holder = holder as ViewHolder
            val model = parents[position] as ParentItem
            val context = holder.itemView.context
            // The lambda reads logoName when the click happens, so the intent carries the latest
            // value set by updateText.
            holder.goArrow.setOnClickListener {
                val intent = Intent(context, OpenSpecificCategory::class.java)
                val bundle = Bundle()
                // The child list goes in as a Serializable extra under "value", so its contents
                // must be serializable.
                bundle.putSerializable("value", model.childItemList)
                intent.putExtra("title", model.parentItemTitle)
                intent.putExtra("identifier", model.identifier)
                intent.putExtra("logo_name", logoName)
                intent.putExtras(bundle)

                // Starting the activity is wrapped in a Runnable and handed to the ad step under
                // the OPENCATEGORY_INTER key.
                showAd(Runnable { safedkStartActivity(context, intent) }, "OPENCATEGORY_INTER")
            }
            holder.categoryTitle.text = model.parentItemTitle

            // A new horizontal layout manager and child adapter are created on every bind, so a
            // rebound row always shows its current model and logoName.
            val layoutManager = LinearLayoutManager(holder.recyclerView.context, RecyclerView.HORIZONTAL, false)
            holder.recyclerView.layoutManager = layoutManager
            val defaultChildList = EsportsMultipleChildAdapter(context, model.identifier,model.childItemList,logoName)
            holder.recyclerView.adapter = defaultChildList
            // A shared pool lets child item views be reused across different category rows.
            holder.recyclerView.setRecycledViewPool(viewPool)
        } else if (itemType == REC_AD_ITEM) {
            val holder = holder as RecAdViewHolder
            val model = parents[position] as RectangleAd

        } else {
            val holder = holder as AdViewHolder
            val model = parents[position] as UnifiedAd

        }
    }

    /**
     * For example, parents = [ParentItem, UnifiedAd, RectangleAd] gives types 1, 2 and 3.
     */
    override fun getItemViewType(position: Int): Int {
        return if (parents[position] is ParentItem) {
            ESPORTS_CATEGORY_ITEM
        } else if (parents[position] is UnifiedAd) {
            AD_ITEM
        } else if (parents[position] is RectangleAd) {
            REC_AD_ITEM
        } else 0
    }

    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val recyclerView: RecyclerView = itemView.findViewById(R.id.rv_child)
        val categoryTitle: TextView = itemView.findViewById(R.id.categoryTitle)
        val goArrow: ImageView = itemView.findViewById(R.id.goArrow)
        val parentLayout: ConstraintLayout? = itemView.findViewById(R.id.card_view)

    }

    private inner class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var nativeAdView: FrameLayout = view.findViewById(R.id.native_ad_layout)
    }

    private inner class RecAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var nativeAdView: FrameLayout = view.findViewById(R.id.rectangle_ad_layout)
    }

    /**
     * Delegates to ADs_Instructor.showAdOrContinue with the key and the runnable that continues
     * the action.
     */
    fun showAd(runnable: Runnable, btnName: String) {
        ADs_Instructor.showAdOrContinue(btnName, runnable)
    }
    /**
     * Accepts any mix of elements, so ads can be kept among the categories.
     */
    fun updatelist(categories: List<Any>) {
        if (parents != null) {
            parents.clear()
        }
        parents.addAll(categories)
        notifyDataSetChanged()
    }
    /**
     * Replaces the contents with only ParentItem rows.
     */
    fun filterList(filteredNames: java.util.ArrayList<ParentItem>) {
        if (parents != null) {
            parents.clear()
        }
        parents.addAll(filteredNames)
        notifyDataSetChanged()
    }
}
