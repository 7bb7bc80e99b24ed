/*
 * Grid adapter for the logo templates of one category. Each card loads its image with Picasso from
 * Constants.url plus the identifier and the item's image file. It then tints the card background
 * and renders the user's logo name in the template's font and text colour. Tapping a card, once
 * the ad helper lets it continue, opens LogoMakerEditor with the template's relative path, the
 * name, colours, shadow colour and font file as extras.
 */
package com.example.freelogomaker.adapters

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.freelogomaker.ADs_Instructor
import com.example.freelogomaker.R
import com.example.freelogomaker.activities.LogoMakerEditor
import com.example.freelogomaker.apphelper.Constants
import com.example.freelogomaker.model.StickerItem
import com.squareup.picasso.Picasso

class SpecificCategoryAdapter(
    title: String,
    private val identifier: String,
    private val logos: ArrayList<StickerItem>,
    private val activity: Activity,
    private val logoName: String
) : RecyclerView.Adapter<SpecificCategoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_view_specific_image, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val logo = logos[position]

        // Example: with identifier "sports" and image_file "a.png", the request is Constants.url +
        // "/sports/a.png". The loading drawable shows until the download finishes.
        Picasso.get().load(Constants.url + "/" + identifier + "/" + logo.image_file).noFade()
            .placeholder(R.drawable.loading).into(holder.logoImage)

        // Color.parseColor throws IllegalArgumentException on a malformed colour string, so every
        // template needs valid colour codes. SRC_ATOP tints only where the background drawable is
        // already opaque.
        holder.logoContainer.background.setColorFilter(Color.parseColor(logo.logo_back_ground_color), PorterDuff.Mode.SRC_ATOP)
        holder.logoText.text = logoName
        // The font is loaded from the app's assets on every bind, and createFromAsset throws if
        // the file is missing.
        holder.logoText.typeface = Typeface.createFromAsset(activity.assets, logo.logo_font_file)
        holder.logoText.setTextColor(Color.parseColor(logo.logo_text_color_code))

        holder.itemView.setOnClickListener {
            ADs_Instructor.showAdOrContinue("SELECT_LOGO_TEMPLATE_INTER", Runnable {
                val intent = Intent(activity, LogoMakerEditor::class.java)
                // The editor gets the same identifier/image_file relative path that is appended to
                // Constants.url for the thumbnail above.
                intent.putExtra("logo_file_name", identifier + "/" + logo.image_file)
                intent.putExtra("text_name_logo", logoName)
                intent.putExtra("logo_background_color", logo.logo_back_ground_color)
                intent.putExtra("logo_text_color", logo.logo_text_color_code)
                intent.putExtra("logo_shadow_color", logo.logo_shadow_color)
                intent.putExtra("logo_font_file_name", logo.logo_font_file)
                intent.putExtra("empty_logo", "text_present")
                intent.putExtra("from_categories", true)
                activity.startActivity(intent)
            })
        }
    }

    override fun getItemCount(): Int {
        return logos.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val logoContainer: ConstraintLayout = itemView.findViewById(R.id.specific_logo_paret)
        val logoImage: ImageView = itemView.findViewById(R.id.logo)
        val logoText: TextView = itemView.findViewById(R.id.logo_name)
    }
}
