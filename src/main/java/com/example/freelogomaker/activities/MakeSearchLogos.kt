/*
 * Lets the user search logo entries by title. The entries in the first one or two containers of
 * Constants.allCategoriesList are merged into one list, and each edit of the search field narrows
 * what SearchMainAdapter shows. onCreate must build the adapter in initRecycler before
 * addDataInSingleList pushes the merged list into it. Until that list holds items, text changes
 * only show a toast. On every change, filter rebuilds the shown list from the full merged list
 * rather than from the previous result.
 */
package com.example.freelogomaker.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.example.freelogomaker.ADs_Instructor
import com.example.freelogomaker.R
import com.example.freelogomaker.adapters.SearchMainAdapter
import com.example.freelogomaker.apphelper.Constants
import com.example.freelogomaker.model.MainContainerForModelClass
import com.example.freelogomaker.model.ParentItem

class MakeSearchLogos : AppCompatActivity() {
    /**
     * Set only in initRecycler; because the property is lateinit, any earlier use, such as in
     * addDataInSingleList, throws.
     */
    lateinit var mSearchAdapter:SearchMainAdapter
    /**
     * The full unfiltered list. It stays empty when no data was loaded, and the text watcher uses
     * that to choose between filtering and the "Not ready yet" toast.
     */
    var  search_list_of_all_categories = ArrayList<ParentItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_make_search_logos)

        initRecycler()

        findViewById<LottieAnimationView>(R.id.iv_search_premium).setOnClickListener {
            val intent = Intent(this,PremiumScreen::class.java)
            startActivity(intent)
        }

        findViewById<ImageView>(R.id.clear_my_et_text_search).setOnClickListener {
            if (findViewById<EditText>(R.id.search_main_categories).text.length>0)
                findViewById<EditText>(R.id.search_main_categories).text.clear()
            else
                Toast.makeText(applicationContext, "Nothing here to clear", Toast.LENGTH_SHORT).show()
        }

        findViewById<EditText>(R.id.search_main_categories).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            // Runs after every edit, including the clear button's text.clear(), which yields an
            // empty query and so brings back every item.
            override fun afterTextChanged(s: Editable) {
                if (search_list_of_all_categories.size>0)
                    filter(s.toString())
                else
                    Toast.makeText(applicationContext, "Not ready yet", Toast.LENGTH_SHORT).show()
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        findViewById<ImageView>(R.id.search_symbol).setOnClickListener {   hideKeyboard(this) }
        findViewById<ImageView>(R.id.close_search_screen).setOnClickListener { handleBackPress() }

        addDataInSingleList()

        ADs_Instructor.showBanner(findViewById<FrameLayout>(R.id.banner_container), "SEARCH_BANNER")


    }


    fun initRecycler(){
        findViewById<RecyclerView>(R.id.rv_search_categories).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL,false)
        // Starts with an empty list; the data arrives later through updateLists.
        mSearchAdapter = SearchMainAdapter(ArrayList(),this)
        findViewById<RecyclerView>(R.id.rv_search_categories).adapter = mSearchAdapter
    }


    private fun addDataInSingleList(){
        if (Constants.allCategoriesList!=null){
            if (Constants.allCategoriesList.size>0){
                // Only one or two containers are merged. With three or more, nothing is loaded,
                // the list stays empty and searching only shows the toast.
                if (Constants.allCategoriesList.size<=2){
                    val firstContainer:MainContainerForModelClass = Constants.allCategoriesList[0]
                    // work on a copy so the shared category list is not extended on every visit
                    val logos = ArrayList(firstContainer.logos)
                    if (Constants.allCategoriesList.size==2){
                        val secondContainer:MainContainerForModelClass = Constants.allCategoriesList[1]
                        logos.addAll(secondContainer.logos)
                    }
                    search_list_of_all_categories = logos
                    mSearchAdapter.updateLists(search_list_of_all_categories)

                }
            }
        }
    }
    //filter function
    private fun filter(text: String) {

        val filteredlist = ArrayList<ParentItem>()
        for (item in search_list_of_all_categories) {

            // Case-insensitive substring match, e.g. the title "Coffee Shop" matches the query
            // "shop"; an empty query matches every entry.
            if (item.parentItemTitle.toLowerCase().contains(text.toLowerCase())) {
                filteredlist.add(item)
            }
        }
        mSearchAdapter.filterList(filteredlist)
    }


    fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager =
            activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onBackPressed() {
        handleBackPress()
    }

    /**
     * Calls the superclass directly, so the close button and the system back key share the default
     * behaviour without recursing through the onBackPressed override.
     */
    private fun handleBackPress() {
        super.onBackPressed()

    }


}
