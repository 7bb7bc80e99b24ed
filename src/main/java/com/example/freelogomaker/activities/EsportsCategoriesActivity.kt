/*
 * Shows the esports logo screen, with a horizontal category strip and a vertical logo list. Both
 * are filled from entry 1 of Constants.allCategoriesList. The activity also handles taps on the
 * strip (positionForEsportsCategory) and text from AddTextDialog. A tap reorders the vertical
 * list, and typed text goes to the vertical adapter and the header label. Taps pass through showAd
 * with a placement key, and opening the text dialog and closing the screen run only as the
 * runnable handed to it.
 */
package com.example.freelogomaker.activities

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.example.freelogomaker.ADs_Instructor
import com.example.freelogomaker.R
import com.example.freelogomaker.adapters.EsportsCategoriesAdapter
import com.example.freelogomaker.adapters.EsportsHorizontalAdapter
import com.example.freelogomaker.apphelper.Constants
import com.example.freelogomaker.dialogfragment.AddTextDialog
import com.example.freelogomaker.dialogfragment.EsportsCategoriesClickItem
import com.example.freelogomaker.model.ParentItem

class EsportsCategoriesActivity : AppCompatActivity(),AddTextDialog.TextFromDialog,EsportsCategoriesClickItem {
    /**
     * Adapter of the vertical logo list, created in initRecycler; it must exist before
     * updateBothAdapter, positionForEsportsCategory or onTextWrittenWithOk touch it.
     */
    lateinit var esportsMainCategoriesAdapter: EsportsCategoriesAdapter
    /**
     * Adapter of the horizontal category strip, created in initRecyclerView.
     */
    private lateinit var horizontalEsportsAdapter: EsportsHorizontalAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_esports_categories)
        // Both adapters must be created before updateBothAdapter below, since reading an unset
        // lateinit property throws.
        initRecyclerView()
        initRecycler()
        findViewById<ConstraintLayout>(R.id.logo_name_container).setOnClickListener {
            showAd({
                showEditTextDialog()
            }, "CHANGE_TEXT_INTER2")
        }
        updateBothAdapter()
        findViewById<ImageView>(R.id.close_esports_activity).setOnClickListener {
            handleBackPress()

        }
        findViewById<LottieAnimationView>(R.id.esports_premium_screen_option).setOnClickListener {
            startActivity( Intent(this,PremiumScreen::class.java))
        }
        // Declared nullable so a layout without this view gives null here instead of a crash; the
        // value goes to showBanner unchanged.
        val bannerContainer: FrameLayout? = findViewById(R.id.banner_container)
            ADs_Instructor.showBanner(bannerContainer,"ESPORTS_BANNER")


    }
    fun initRecycler() {
        findViewById<RecyclerView>(R.id.esports_cateogories_list).layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        esportsMainCategoriesAdapter= EsportsCategoriesAdapter(arrayListOf(), this)
        findViewById<RecyclerView>(R.id.esports_cateogories_list).adapter=esportsMainCategoriesAdapter
    }
    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.esports_horizontal_categories_recycler).layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        horizontalEsportsAdapter = EsportsHorizontalAdapter(arrayListOf(), this, this)
        findViewById<RecyclerView>(R.id.esports_horizontal_categories_recycler).adapter =
            horizontalEsportsAdapter
    }

    /**
     * Loads entry 1 of the shared category list into both adapters; when the list is empty nothing
     * is loaded and both keep their empty starting lists.
     */
    fun updateBothAdapter() {
        if (Constants.allCategoriesList.size > 0) {

            horizontalEsportsAdapter.updateList(Constants.allCategoriesList[1].logos)
            var newList: ArrayList<ParentItem> =
                Constants.allCategoriesList[1].logos
            addAdsinList(newList)
        }
    }

    /**
     * Gives the vertical adapter a new ArrayList holding the same items, so the adapter's list and
     * the shared Constants list are separate list objects.
     */
    fun addAdsinList(logosList: java.util.ArrayList<ParentItem>) {
        val list1: ArrayList<ParentItem> = ArrayList()

        list1.addAll(logosList)
        esportsMainCategoriesAdapter.updatelist(list1)
    }

    override fun onTextWrittenWithOk(textFromDialog: String) {
        // Empty input is ignored, leaving the adapter text and the header label unchanged.
        if (textFromDialog.isNotEmpty()) {

            esportsMainCategoriesAdapter.updateText(textFromDialog)
            findViewById<TextView>(R.id.logo_name).text = textFromDialog
        }
    }

    private fun showEditTextDialog() {
        AddTextDialog.newInstance().show(supportFragmentManager, "")

    }

    /**
     * Position 0 restores the original order; any other position p moves logos[p - 1] to the
     * front, so the strip index runs one ahead of the logos index.
     */
    override fun positionForEsportsCategory(position: Int) {
        // The ad call does nothing on completion, so the reordering below runs right away without
        // waiting for it.
        showAd({

            }, "ESPORTS_ITEMCLICK_INTER")
        if (position==0){

            esportsMainCategoriesAdapter.updateLists(Constants.allCategoriesList[1].logos)
        }else{

            // Put the selected category first, followed by the remaining ones
            var newList: ArrayList<ParentItem> = ArrayList()
            newList.add(0,Constants.allCategoriesList[1].logos[position - 1])
            // Example: with logos A, B, C, D and position 3, C goes first and A, B, D follow;
            // because the check uses !=, any other entry equal to the selected one is dropped as
            // well.
            Constants.allCategoriesList[1].logos.forEach {
                if (it != Constants.allCategoriesList[1].logos[position - 1]) {

                    newList.add(it)

                }
            }
            esportsMainCategoriesAdapter.updateLists(newList)
            // If the tapped item is the last visible one, scroll one step further to reveal the
            // next; if it is the first visible one, scroll one step back. position is at least 1
            // here, so position - 1 is never negative.
            if (position==(findViewById<RecyclerView>(R.id.esports_horizontal_categories_recycler).layoutManager as LinearLayoutManager).findLastVisibleItemPosition()){
                findViewById<RecyclerView>(R.id.esports_horizontal_categories_recycler).smoothScrollToPosition(position+1)
            }
            else if (position==(findViewById<RecyclerView>(R.id.esports_horizontal_categories_recycler).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()){
                findViewById<RecyclerView>(R.id.esports_horizontal_categories_recycler).smoothScrollToPosition(position-1)
            }

        }

    }

    /**
     * Routes the system back action through the same ad-gated path as the close button.
     */
    override fun onBackPressed() {
        handleBackPress()
    }
    /**
     * finish runs only as the runnable given to showAd under the BACKPRESS_INTER key.
     */
    fun handleBackPress(){
        showAd({

            finish()
        }, "BACKPRESS_INTER")

    }
    /**
     * Hands the placement key and the follow-up action to ADs_Instructor.showAdOrContinue; callers
     * put whatever should happen next inside the runnable.
     */
    fun showAd(runnable: Runnable,btnName: String) {
        ADs_Instructor.showAdOrContinue( btnName, runnable)
    }
}
