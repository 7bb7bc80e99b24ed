/*
 * Shows one category's stickers in a two-column grid, built from the list and strings passed in
 * the launching intent's extras. onCreate reads the extras first, then initRecycler hands them to
 * SpecificCategoryAdapter, so the fields must be filled before the recycler is built. The
 * on-screen back arrow goes through ADs_Instructor.showAdOrContinue with a Runnable that finishes
 * the activity. The system back press only calls the default behaviour without that step.
 */
package com.example.freelogomaker.activities

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.freelogomaker.ADs_Instructor
import com.example.freelogomaker.R
import com.example.freelogomaker.adapters.SpecificCategoryAdapter
import com.example.freelogomaker.model.StickerItem

class OpenSpecificCategory : AppCompatActivity() {

    var categoryTitle: String? = null
    var logoName: String? = null
    var identifier: String? = null
    lateinit var categoriesList: ArrayList<StickerItem>
    lateinit var homeadapter: SpecificCategoryAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_specific_category)

        val bundle = intent.extras
        val catimages: ArrayList<StickerItem>? =
            bundle?.getSerializable("value") as ArrayList<StickerItem>?
        categoriesList = catimages!!
        categoryTitle = intent.getStringExtra("title")!!
        identifier = intent.getStringExtra("identifier")!!
        // Nullable here, but initRecycler applies !! to it, so the activity also needs
        // "logo_name".
        logoName = intent.getStringExtra("logo_name")

        findViewById<TextView>(R.id.category_title).text = categoryTitle
        findViewById<ImageView>(R.id.arrow_back).setOnClickListener {
            handleBackPress()
        }
        initRecycler()

        ADs_Instructor.showBanner(findViewById<FrameLayout>(R.id.banner_container), "OPENCATEGORY_BANNER")
    }

    fun initRecycler() {
        findViewById<RecyclerView>(R.id.specific_category_recycler).layoutManager =
            GridLayoutManager(this, 2)
        homeadapter =
            SpecificCategoryAdapter(
                categoryTitle!!,
                identifier!!,
                categoriesList,
                this,
                logoName!!
            )
        findViewById<RecyclerView>(R.id.specific_category_recycler).adapter = homeadapter
        // Keeps up to 20 scrolled-off item views that can come back without being rebound.
        findViewById<RecyclerView>(R.id.specific_category_recycler).setItemViewCacheSize(20)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun handleBackPress() {
        showAd(Runnable {
            finish()
        }, "BACKPRESS_INTER")
    }

    fun showAd(runnable: Runnable, btnName: String){
        ADs_Instructor.showAdOrContinue(btnName, runnable)
    }
}
