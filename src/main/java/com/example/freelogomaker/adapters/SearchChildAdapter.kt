/*
 * Binds StickerItem entries to the same circular card layout as EsportsMultipleChildAdapter. Here
 * the logo image is read synchronously from the app assets rather than loaded over the network,
 * and nothing is animated. logo_with_stroke picks the style: "yes" gives the esports image with
 * two stroked MagicTextViews, and "no" gives the business image with one plain TextView. Any other
 * value changes neither images nor texts, so the holder keeps what its previous bind left. A tap
 * opens LogoMakerEditor with the same extras the esports adapter sends.
 */
package com.example.freelogomaker.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.freelogomaker.R
import com.example.freelogomaker.activities.LogoMakerEditor
import com.example.freelogomaker.apphelper.MagicTextView
import com.example.freelogomaker.model.StickerItem
import java.io.IOException
import java.io.InputStream

class SearchChildAdapter(
    private val context: Context,
    private val folderName: String,
    private val postDataList: List<StickerItem>,
    private val myParentLogoName: String
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_view_circle, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ViewHolder
        val category = postDataList[position]

        var bmp: Bitmap?
        var inputStream: InputStream? = null
        // The asset path is the folder, "/" and image_file. On IOException the trace is printed
        // and inputStream stays null.
        try {
            inputStream = context.assets.open(folderName + "/" + category.image_file)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Decoding runs on every bind on the calling thread, and the bitmap is not cached between
        // binds.
        bmp = BitmapFactory.decodeStream(inputStream)
        // The stream is closed only if it was opened.
        inputStream?.close()
        holder.logo_parent_layout.background
            .setColorFilter(Color.parseColor(category.logo_back_ground_color), PorterDuff.Mode.SRC_ATOP)
        val font = Typeface.createFromAsset(context.assets, category.logo_font_file)

        // Both comparisons are exact and case-sensitive. "Yes", for example, matches neither
        // branch.
        if (category.logo_with_stroke.equals("yes")) {

            holder.second_text_tv.visibility = View.VISIBLE
            holder.esports_logo_name.visibility = View.VISIBLE
            holder.businees_logo_name.visibility = View.GONE
            holder.business_logos.visibility = View.GONE
            holder.esports_logos.visibility = View.VISIBLE
            // Only the esports image view gets the bitmap in this branch, and the business views
            // are hidden.
            holder.esports_logos.setImageBitmap(bmp)

            holder.esports_logo_name.text = myParentLogoName
            holder.second_text_tv.text = myParentLogoName
            holder.esports_logo_name.setTextColor(Color.parseColor(category.logo_text_color_code))
            holder.esports_logo_name.typeface = font
            holder.second_text_tv.typeface = font

            // inner and outer stroke of text
            holder.esports_logo_name.setStroke(4f, (Color.parseColor(category.logo_inner_stroke_color_code)))
            holder.second_text_tv.setStroke(10f, (Color.parseColor(category.logo_shadow_color)))
            holder.esports_logo_name.setForegroundDrawable(context.resources.getDrawable(R.drawable.fake_luxury_tiled))

        } else if (category.logo_with_stroke.equals("no")) {

            // Writes the raw text colour string to the error log under the tag "color" before it
            // is parsed below.
            Log.e("color", category.logo_text_color_code)
            // The business style hides both stroked views and the esports image, and sets no
            // stroke or foreground drawable.
            holder.esports_logos.visibility = View.GONE
            holder.business_logos.visibility = View.VISIBLE

            holder.business_logos.setImageBitmap(bmp)
            holder.second_text_tv.visibility = View.GONE
            holder.esports_logo_name.visibility = View.GONE
            holder.businees_logo_name.visibility = View.VISIBLE
            holder.businees_logo_name.text = myParentLogoName
            holder.businees_logo_name.typeface = font

            // Only the text colour is applied to the business label, while the shadow colour goes
            // unused on this path.
            holder.businees_logo_name.setTextColor(Color.parseColor(category.logo_text_color_code))
        }

        // The extras are the same for both styles: neither logo_with_stroke nor the inner stroke
        // colour is passed on, and "from_categories" is always true.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, LogoMakerEditor::class.java)
            intent.putExtra("logo_file_name", folderName + "/" + category.image_file)
            intent.putExtra("text_name_logo", myParentLogoName)
            intent.putExtra("logo_background_color", category.logo_back_ground_color)
            intent.putExtra("logo_text_color", category.logo_text_color_code)
            intent.putExtra("logo_shadow_color", category.logo_shadow_color)
            intent.putExtra("logo_font_file_name", category.logo_font_file)
            intent.putExtra("empty_logo", "text_present")
            intent.putExtra("from_categories",true)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return postDataList.size
    }

    /**
     * Uses the same view ids and field names as the holder in EsportsMultipleChildAdapter, since
     * both adapters inflate card_view_circle.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val logo_parent_layout: ConstraintLayout = itemView.findViewById(R.id.parent_logo_container)
        val esports_logos: ImageView = itemView.findViewById(R.id.logo_container_professional)
        val business_logos: ImageView = itemView.findViewById(R.id.logo_container_business)
        val second_text_tv: MagicTextView = itemView.findViewById(R.id.tv_logo_for_second_stroke)
        val esports_logo_name: MagicTextView = itemView.findViewById(R.id.tv_logo_name_for_esports)
        val businees_logo_name: TextView = itemView.findViewById(R.id.tv_logo_name_for_business)
    }


}
