/*
 * Fills a navigation drawer list from title-and-icon items, inflating one row layout per item and
 * setting that row's views on each bind. The first row hides its static icon and shows a Lottie
 * animation view instead. The second row also shows its ad label. Every other row shows the icon
 * and hides both the animation and the label.
 */
package com.example.freelogomaker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.example.freelogomaker.R
import com.example.freelogomaker.model.NavigationItemModel

class NavigationRVAdapter(
    private var items: ArrayList<NavigationItemModel>,
    private var currentPos: Int
) :
    RecyclerView.Adapter<NavigationRVAdapter.NavigationItemViewHolder>() {
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationItemViewHolder {
        context = parent.context


        return NavigationItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_nav_drawer, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: NavigationItemViewHolder, position: Int) {

        // Visibility is set in both branches because rows are recycled: a view first bound at
        // position 0 would keep its hidden icon unless a later bind made it visible again.
        if (position == 0) {
            holder.itemView.findViewById<ImageView>(R.id.navigation_icon).visibility = View.INVISIBLE
            holder.itemView.findViewById<LottieAnimationView>(R.id.animationView).visibility =
                View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.navigation_icon).visibility = View.VISIBLE
            holder.itemView.findViewById<LottieAnimationView>(R.id.animationView).visibility = View.GONE
        }
        // GONE rather than INVISIBLE lets rows other than position 1 reclaim the ad label's space.
        if (position == 1) {
            holder.itemView.findViewById<TextView>(R.id.navigation_ad).visibility = View.VISIBLE


        } else {
            holder.itemView.findViewById<TextView>(R.id.navigation_ad).visibility = View.GONE
        }
        // Title and icon are read from items by position. The icon is set on row 0 too, even
        // though it is hidden there.
        holder.itemView.findViewById<TextView>(R.id.navigation_title).text = items[position].title
        holder.itemView.findViewById<ImageView>(R.id.navigation_icon)
            .setImageResource(items[position].icon)


    }


    /**
     * Caches no views, so each bind looks them up again with findViewById.
     */
    class NavigationItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    }
}
