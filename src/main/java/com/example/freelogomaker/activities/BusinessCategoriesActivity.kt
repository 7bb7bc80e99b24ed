/*
 * Shows the logos of the first entry in Constants.allCategoriesList in two lists: a horizontal
 * strip and a vertical list that the strip drives. Tapping a strip item reorders the vertical list
 * so the chosen logo comes first, and scrolls the strip by one if that item sits at a visible
 * edge. The logo name is edited through AddTextDialog, and its callback pushes the text into the
 * vertical adapter and the header. The text, close and strip taps first pass through
 * ADs_Instructor.showAdOrContinue with a named key. onCreate must build both adapters before
 * updateAdapter uses them.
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
import com.example.freelogomaker.adapters.BusineesHorizontalAdapter
import com.example.freelogomaker.adapters.BusinessCategoriesAdapter
import com.example.freelogomaker.apphelper.Constants
import com.example.freelogomaker.dialogfragment.AddTextDialog
import com.example.freelogomaker.dialogfragment.BussinessCategoriesClickItem
import com.example.freelogomaker.model.ParentItem

class BusinessCategoriesActivity() : AppCompatActivity(), AddTextDialog.TextFromDialog,
    BussinessCategoriesClickItem {
    /**
     * lateinit and assigned only in initRecycler, so any use before onCreate reaches that call
     * throws.
     */
    lateinit var busineessCategoriesAdapter :BusinessCategoriesAdapter

    private lateinit var businessHorizontalAdapter : BusineesHorizontalAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_business_categories)
        initRecyclerView()
        initRecycler()
        findViewById<ConstraintLayout>(R.id.logo_name_container).setOnClickListener {

            // The dialog opens only from the Runnable handed to showAd, so it waits for the
            // CHANGE_TEXT_INTER ad step to continue.
            showAd (Runnable {
                showEditTextDialog()
            } ,"CHANGE_TEXT_INTER")
        }

        // Runs after both init calls because it touches both lateinit adapters.
        updateAdapter()
        findViewById<ImageView>(R.id.close_business_activity).setOnClickListener {
            showAd (Runnable {
                handleBackPress()
            },"BACKPRESS_INTER")
        }
        findViewById<LottieAnimationView>(R.id.businees_premiusm_screen).setOnClickListener {
            startActivity(Intent(this , PremiumScreen::class.java))
        }

        ADs_Instructor.showBanner(findViewById<FrameLayout>(R.id.banner_container),"BUSINESS_BANNER")

    }

    fun initRecycler(){
        findViewById<RecyclerView>(R.id.business_main_cateogories_list).layoutManager= LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        busineessCategoriesAdapter= BusinessCategoriesAdapter(ArrayList<Any>(),this)
        findViewById<RecyclerView>(R.id.business_main_cateogories_list).adapter=busineessCategoriesAdapter
    }

    private fun initRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.businnes_catefories_horizontal_list)

        // Initialize the horizontal layout manager
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // Initialize the adapter
        businessHorizontalAdapter = BusineesHorizontalAdapter(ArrayList<ParentItem>(),this,this)

        // Set the adapter to the RecyclerView
        recyclerView.adapter = businessHorizontalAdapter
    }

    fun updateAdapter(){
        // With an empty list, both adapters keep the empty lists they were created with.
        if(Constants.allCategoriesList.size > 0){
            businessHorizontalAdapter.updateList(Constants.allCategoriesList[0].logos)
            addAdsinList(Constants.allCategoriesList[0].logos)
        }
    }
    /**
     * Gives the vertical adapter its own copy of logosList, so adding or removing items in the
     * copy leaves the shared Constants list unchanged.
     */
    fun addAdsinList(logosList:ArrayList<ParentItem>){
        val updatedList = ArrayList<ParentItem>() // Create a new list to hold the modified data
        updatedList.addAll(logosList)

        for (i in 0 until logosList.size){
            busineessCategoriesAdapter.updatelist(updatedList)
        }

    }

    override fun onTextWrittenWithOk(textFromDialog: String) {
      // Empty text is ignored, so the current name stays.
      if (textFromDialog.length > 0){
          busineessCategoriesAdapter.updateText(textFromDialog)
          findViewById<TextView>(R.id.logo_name).text = textFromDialog
      }
    }

    private fun showEditTextDialog() {
        val dialog = AddTextDialog.newInstance()
        dialog.show(supportFragmentManager, "")
    }

    override fun positionForBusinessCategory(position: Int) {

        // The Runnable is empty, so the reordering below runs at once rather than after the ad
        // step.
        showAd(Runnable {

        } , "BUSINESS_ITEMCLICK_INTER")
        // Position 0 restores the full stored order. Any other position p selects logos[p-1], so
        // strip positions run one ahead of the logo list.
        if (position == 0 ){
            busineessCategoriesAdapter.updateLists(Constants.allCategoriesList[0].logos)
        }else{
            val updatedList = ArrayList<ParentItem>() // Create a new list to hold the modified data
            // For example, position 3 puts logos[2] first, followed by the other logos in their
            // stored order.
            updatedList.add(0,    Constants.allCategoriesList[0].logos[position - 1])
            val list= Constants.allCategoriesList[0].logos
            for (item in list){
                // The != check uses equals, so any other logo equal to the chosen one is dropped
                // as well.
                if (item != list[position-1]){
                    updatedList.add(item)
                }
            }
            busineessCategoriesAdapter.updateLists(updatedList)
            // If the tapped item is the last visible one, the strip scrolls one further to show
            // the next item; if it is the first visible one, it scrolls one back.
            if (position == (findViewById<RecyclerView>(R.id.businnes_catefories_horizontal_list)
                    .layoutManager as LinearLayoutManager).findLastVisibleItemPosition()) {
                findViewById<RecyclerView>(R.id.businnes_catefories_horizontal_list).apply {
                    smoothScrollToPosition(position+1)
                }
            } else if (position == (findViewById<RecyclerView>(R.id.businnes_catefories_horizontal_list)
                    .layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()) {
                findViewById<RecyclerView>(R.id.businnes_catefories_horizontal_list).apply {
                    smoothScrollToPosition(position-1)
                }
            }
        }
    }

    /**
     * Back finishes the screen directly, skipping the ad step that the close button uses.
     */
    override fun onBackPressed() {
        handleBackPress();

    }

    fun handleBackPress(){
        finish()
    }

    /**
     * btnName is passed through as the key for ADs_Instructor, and runnable is the action to
     * continue with.
     */
    fun showAd(runnable: Runnable , btnName:String){
        ADs_Instructor.showAdOrContinue(btnName,runnable)

    }

}
