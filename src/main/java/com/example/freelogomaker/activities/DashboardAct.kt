/*
 * Builds the app's home screen: a side drawer of fixed actions, tiles that open other screens, and
 * a vertical list of logo groups taken from the first two entries of Constants.allCategoriesList.
 * Saved files, create logo and back press go through showAd, so the next step runs only when
 * ADs_Instructor calls the Runnable back. The exit flow links onBackPressed, the exit dialog and
 * onCancelled through the isBackpress flag. The drawer reacts to touches by list position, so its
 * behaviour depends on the order of the items list.
 */
package com.example.freelogomaker.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.freelogomaker.ADs_Instructor
import com.example.freelogomaker.MaxMrec
import com.example.freelogomaker.R
import com.example.freelogomaker.adapter.NavigationRVAdapter
import com.example.freelogomaker.adapters.BusinessCategoriesAdapter
import com.example.freelogomaker.apphelper.AppsUtils
import com.example.freelogomaker.apphelper.Constants
import com.example.freelogomaker.apphelper.NavigationUtils
import com.example.freelogomaker.dialogfragment.AddTextDialog
import com.example.freelogomaker.dialogfragment.AppExitDialog
import com.example.freelogomaker.dialogfragment.BussinessCategoriesClickItem
import com.example.freelogomaker.dialogfragment.RateAppDialog
import com.example.freelogomaker.listener.ClickListener
import com.example.freelogomaker.listener.RecyclerTouchListener
import com.example.freelogomaker.model.NavigationItemModel
import com.example.freelogomaker.model.ParentItem

/**
 * Implements the dialog callback interfaces so that the rating, exit and text dialogs shown from
 * here can report back to this activity.
 */
class DashboardAct : AppCompatActivity() , AddTextDialog.TextFromDialog, BussinessCategoriesClickItem,
    RateAppDialog.AppRatingBarInterface,
AppExitDialog.AppExitInterface{

    lateinit var adapter : NavigationRVAdapter
    lateinit var  busineessCategoriesAdapter : BusinessCategoriesAdapter
    /**
     * Set to true when back is pressed, so onCancelled can tell a back-press exit prompt from one
     * opened by the exit_my_app row.
     */
    var isBackpress = false
    /**
     * The position of each entry must match its branch in the when block in initDrawer. Inserting
     * or reordering entries without changing that block runs the wrong action.
     */
    private val items = arrayListOf(
        NavigationItemModel(
            R.drawable.drawer_premium,
            "Get Premium"
        ),
        NavigationItemModel(
            R.drawable.drawer_more_apps,
            "More Apps"
        ),
        NavigationItemModel(
            R.drawable.drawer_privacy_policy,
            "Privacy Policy"
        ),
        NavigationItemModel(
            R.drawable.drawer_share_app,
            "Share App"
        ),
        NavigationItemModel(
            R.drawable.drawer_rate_us,
            "Rate Us"
        ),
        NavigationItemModel(
            R.drawable.ic_manual_guide,
            "How To Use"
        ),

        NavigationItemModel(
            R.drawable.drawer_feed_back,
            "Feedback"
        ),


    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        var view = findViewById<NestedScrollView>(R.id.scrolview)
        // Any exception from turning off nested scrolling is printed and ignored, so the rest of
        // the setup still runs.
        try {
            view.setNestedScrollingEnabled(false)
        }
        catch (e:Exception){
            e.printStackTrace()
        }
        // initRecycler must run before updateAdapter, which uses the lateinit
        // busineessCategoriesAdapter and would throw if that adapter were not yet set.
        initDrawer()

        initRecycler()
        findViewById<LinearLayout>(R.id.saved_files).setOnClickListener {
            showAd(Runnable {
                val intent = Intent(this, SavedLogosList::class.java)
                startActivity(intent)
            },"DASH_SAVEDLOGOS_INTER")

        }
        // Opens the editor with a fixed logo file path and an "empty_logo" extra. LogoMakerEditor
        // reads these, so their keys and values must stay as they are.
        findViewById<LinearLayout>(R.id.create_logo).setOnClickListener {
            showAd(Runnable {
                val intent = Intent(applicationContext,LogoMakerEditor::class.java)
                intent.putExtra("logo_file_name", "Text/text_1.png")
                intent.putExtra("empty_logo", "empty")
                startActivity(intent)
            },"DASH_CREATELOGO_INTER")

        }
        findViewById<LinearLayout>(R.id.share_app).setOnClickListener {
            AppsUtils.shareApp(this)
        }
        findViewById<LinearLayout>(R.id.rate_app).setOnClickListener {
            showRatingDialog()
        }
        findViewById<LinearLayout>(R.id.more_apps).setOnClickListener {
            AppsUtils.openUrl(this,"https://play.google.com/store/apps/details?id="+packageName)
        }
        findViewById<LinearLayout>(R.id.professional_container).setOnClickListener {
            startActivity(Intent(this, BusinessCategoriesActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.esports_container).setOnClickListener {
            startActivity(Intent(this, EsportsCategoriesActivity::class.java))
        }
        findViewById<ImageView>(R.id.iv_search_me).setOnClickListener {
            startActivity(Intent(this, MakeSearchLogos::class.java))
        }
        findViewById<ImageView>(R.id.open_drawer_button).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
        }

        // The "from_splash" extra set to "no" is passed to PremiumScreen as a marker of where it
        // was opened from.
        findViewById<ImageView>(R.id.btn_goprem).setOnClickListener {
            var  intent = Intent(this,PremiumScreen::class.java)
            intent.putExtra("from_splash", "no")
            startActivity(intent)
        }

        ADs_Instructor.showNative(findViewById(R.id.framelayout),"DASH_NATIVE",true)
        // If Constants.allCategoriesList has fewer than two entries, get throws. The exception is
        // printed here and the list stays empty instead of crashing the screen.
        try {
            updateAdapter()
        }
        catch (e:Exception){
            e.printStackTrace()
        }
        MaxMrec.createMrecAd(this)
    }

    /**
     * Starts with an empty list. The real content arrives later through updateLists in
     * updateAdapter.
     */
    fun initRecycler(){
        findViewById<RecyclerView>(R.id.business_main_cateogories_list).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        busineessCategoriesAdapter =
            BusinessCategoriesAdapter(ArrayList(), this)
        findViewById<RecyclerView>(R.id.business_main_cateogories_list).adapter = busineessCategoriesAdapter
    }
    /**
     * Puts the logos of category 0 first, then those of category 1, in one flat list. For example,
     * 4 and 6 logos give 10 rows, in that order.
     */
    fun updateAdapter(){
        var list = arrayListOf<ParentItem>()
        list.addAll(( Constants.allCategoriesList.get(0)).logos )
        list.addAll(( Constants.allCategoriesList.get(1)).logos )
        busineessCategoriesAdapter.updateLists(list )

    }

    override fun positionForBusinessCategory(position: Int) {
    }



    /**
     * The Runnable and btnName go straight to ADs_Instructor.showAdOrContinue. Whether and when
     * the Runnable runs is up to that call.
     */
    fun showAd(runnable: Runnable,btnName:String){
        ADs_Instructor.showAdOrContinue(btnName,runnable)
    }


    private fun showRatingDialog() {
        RateAppDialog.newInstance().show(supportFragmentManager, "")
    }

    private fun showExit() {
        AppExitDialog.newInstance().show(supportFragmentManager, "")
    }

    fun initDrawer() {
        val context = this@DashboardAct
        findViewById<RecyclerView>(R.id.navigation_rv).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.navigation_rv).setHasFixedSize(true)
        // The touch listener reports the tapped position instead of the adapter, so the actions
        // below follow list position only.
        findViewById<RecyclerView>(R.id.navigation_rv).addOnItemTouchListener(
            RecyclerTouchListener(
                context,
                object : ClickListener {
                    override fun onClick(view: View, position: Int) {
                        // Positions with no branch do nothing here, but the drawer still closes.
                        when (position) {

                            0 -> NavigationUtils.navigateToPremiumActivity(
                                this@DashboardAct
                            )

                            1 -> {
                                AppsUtils.openUrl(
                                    this@DashboardAct,
                                    "https://play.google.com/store/apps/developer?id=Example+Developer"
                                )
                            }
                            2 -> {
                                AppsUtils.privacyPolicy(this@DashboardAct)
                            }
                            3 -> {
                                AppsUtils.shareApp(this@DashboardAct)
                            }
                            4 -> {
                                showRatingDialog()
                            }
                            5 -> {
                                val intent=Intent(this@DashboardAct, IntroActivity::class.java)
                                startActivity(intent)
                            }
                            6 -> {
                                AppsUtils.feedback(this@DashboardAct)
                            }
                        }
                        // Closes the drawer 200 ms after the action starts. Handler() with no
                        // argument posts to the looper of the current thread, here the main one.
                        Handler().postDelayed({
                            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(
                                GravityCompat.START
                            )
                        }, 200)
                    }
                })
        )

        findViewById<ConstraintLayout>(R.id.exit_my_app).setOnClickListener {
            showExit()
        }

        // Position 0 is given to the adapter as the highlighted item when the drawer is first set
        // up.
        updateNavigationAdapter(0)
        findViewById<ImageView>(R.id.navigation_header_img).setImageResource(R.drawable.drawer_icon)
        val backgroundColors = ContextCompat.getColor(context, R.color.primary_color)
        findViewById<ConstraintLayout>(R.id.navigation_layout)
            .setBackgroundColor(backgroundColors)
    }

    /**
     * Makes a new adapter on each call instead of updating the old one, and keeps it in the
     * adapter field.
     */
    private fun updateNavigationAdapter(highlightItemPos: Int) {
        adapter = NavigationRVAdapter(items, highlightItemPos)
        findViewById<RecyclerView>(R.id.navigation_rv).adapter = adapter
        adapter.notifyDataSetChanged()
    }

    /**
     * A rating of 3 or more goes to AppsUtils.rateUs, anything lower only shows a toast. For
     * example, 2.5 shows the toast and 3.0 calls rateUs.
     */
    override fun onRatingSubmitted(rating: Float) {
        if (rating>=3) AppsUtils.rateUs(
            this@DashboardAct
        ) else Toast.makeText(
            this@DashboardAct, "Rating Submitted!",
            Toast.LENGTH_SHORT
        ).show()
    }



    /**
     * Ends the whole task only when the exit prompt came from a back press. The flag is reset
     * first, so a later cancel does not close the app.
     */
    override fun onCancelled() {
        if (isBackpress){
            isBackpress=false
            finishAffinity()
        }
    }



    /**
     * The default back behaviour is not called. Back always sets the flag and asks ADs_Instructor
     * to run showExit, so the screen is left only through the exit dialog's callbacks.
     */
    override fun onBackPressed() {
        isBackpress=true
        showAd(Runnable {
            showExit()
        },"EXIT_INTER")


    }

    /**
     * The text is compared to "EXIT" with case ignored, so "exit" or "Exit" also end all
     * activities of the task.
     */
    override fun onOkClicked(text: String) {
        if (text.equals("EXIT",true)){
            finishAffinity()
        }
    }

    override fun onTextWrittenWithOk(text: String) {
    }

}
