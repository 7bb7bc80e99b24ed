/*
 * Shows the files in the app-private "logomaker" directory as a two-column grid of images, newest
 * first. Tapping one opens ImageDetails with that file's absolute path once the ad helper lets it
 * continue. onCreate only sets up the layout manager, back arrow and banner. onResume rereads the
 * directory, builds a fresh adapter each time, and switches between the grid and an empty-state
 * text.
 */
package com.example.freelogomaker.activities

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.freelogomaker.ADs_Instructor
import com.example.freelogomaker.R
import java.io.File

class SavedLogosList : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.saved_logos)

        findViewById<RecyclerView>(R.id.gridView).layoutManager = GridLayoutManager(this, 2)
        findViewById<ImageView>(R.id.arrow_back).setOnClickListener {
            finish()
        }
        ADs_Instructor.showBanner(findViewById<FrameLayout>(R.id.banner_container), "SAVEDLOGOS_BANNER")
    }

    // read again on every resume, so a logo deleted in ImageDetails is gone
    override fun onResume() {
        super.onResume()
        val directory = ContextWrapper(applicationContext).getDir("logomaker", Context.MODE_PRIVATE)
        // getDir creates the directory if it is absent. listFiles returns null if the directory
        // cannot be read, and the !! then throws. Files with equal modification times are ordered
        // by name, descending.
        val logos = directory.listFiles()!!
            .sortedWith(compareByDescending<File> { it.lastModified() }.thenByDescending { it.name })

        val gridView = findViewById<RecyclerView>(R.id.gridView)
        val emptyMedia = findViewById<TextView>(R.id.emptyMedia)
        if (logos.isEmpty()) {
            emptyMedia.visibility = View.VISIBLE
            gridView.visibility = View.GONE
        } else {
            emptyMedia.visibility = View.GONE
            gridView.visibility = View.VISIBLE
        }
        // A new adapter is set even for an empty list, so the grid never keeps items from the
        // previous resume.
        gridView.adapter = SavedLogosAdapter(logos)
    }

    private class LogoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.imglesson)
    }

    private inner class SavedLogosAdapter(val logos: List<File>) :
        RecyclerView.Adapter<LogoViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogoViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.card_view_local_gallery_adapter, parent, false)
            return LogoViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: LogoViewHolder, position: Int) {
            val file = logos[position]
            holder.image.setImageURI(Uri.fromFile(file))
            holder.itemView.setOnClickListener {
                // The handler captures this file rather than the position, so it opens the file
                // shown at bind time. ImageDetails receives the path under the "ImgUrl" key.
                ADs_Instructor.showAdOrContinue("SAVEDLOGO_ITEMCLICK_INTER", Runnable {
                    val intent = Intent(this@SavedLogosList, ImageDetails::class.java)
                    intent.putExtra("ImgUrl", file.absolutePath)
                    startActivity(intent)
                })
            }
        }

        override fun getItemCount(): Int {
            return logos.size
        }
    }
}
