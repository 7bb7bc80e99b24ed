/*
 * Empty RecyclerView view holder that only wraps the given item view and adds no fields or
 * binding.
 */
package com.example.freelogomaker.ViewHolders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CircleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
