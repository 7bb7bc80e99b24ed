/*
 * Runs the launch screen: it loads the logo catalogue from "logos.json" on a background task,
 * refreshes premium status from Google Play, and sets up ads. It holds back the start controls
 * until a native ad has loaded or the polling limit has run out. Results go into shared Constants
 * fields (allCategoriesList, IS_PREMIUM and the ad unit IDs) for later screens. The get-started
 * button passes through an interstitial gate and then opens the intro, or the premium screen once
 * the intro is done.
 */
package com.example.freelogomaker.activities

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.TransactionDetails
import com.example.freelogomaker.ADs_Instructor
import com.example.freelogomaker.R
import com.example.freelogomaker.Prefs
import com.example.freelogomaker.apphelper.Constants
import com.example.freelogomaker.apphelper.readToObjectList
import com.example.freelogomaker.firebasepushnotification.FcmFireBaseID
import com.example.freelogomaker.model.MainContainerForModelClass
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telsavik.smartads.AdManager
import kotlinx.android.synthetic.main.activity_splash_screen.*
import org.json.JSONException
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference

class SplashScreen : AppCompatActivity() {
    /**
     * Set to true once the catalogue load task has finished.
     */
    var isDone = false


    /**
     * Bound to the main looper, because onCreate runs on the main thread; it drives the checker
     * polling.
     */
    val handler = Handler(Looper.myLooper()!!)
    /**
     * Milliseconds the checker has waited so far, raised by 1000 on each poll.
     */
    private var duration = 0
    /**
     * Set by the AdManager callback when the native ad loads, which ends the polling early.
     */
    var adLoaded = false

    var fbRemoteConfig: FirebaseRemoteConfig? = null



    lateinit var rootPath: File
    private var loadListAsyncTask: LoadListAsyncTask? = null
    var mBillingProcessor: BillingProcessor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)

        // Uses an app-specific "Temp" directory and creates it if it does not exist.
        rootPath = getExternalFilesDir("Temp")!!
        if (!rootPath.exists()) rootPath.mkdirs()

        loadListAsyncTask = LoadListAsyncTask(this)

        // The shared ad unit IDs are assigned before any ad call made from this screen.
        Constants.ADMOB_INTERSTITIAL_ID = "ca-app-pub-0000000000000000/1111111111"
        Constants.ADMOB_BANNER_ID = "ca-app-pub-0000000000000000/2222222222"
        Constants.ADMOB_NATIVE_ID = "ca-app-pub-0000000000000000/3333333333"

        FcmFireBaseID.subscribeToTopic()


        fbRemoteConfig = FirebaseRemoteConfig.getInstance()
        // The callback marks adLoaded, which the checker reads, and shows the native ad in
        // native_ad_layout.
        AdManager.init(application, this@SplashScreen, fbRemoteConfig, "SPLASH_NATIVE", Runnable {
            adLoaded = true
            ADs_Instructor.showNative(native_ad_layout, "SPLASH_NATIVE", true)
        })


        // Both calls start asynchronous work; the first ad check runs one second later.
        updatePremiumStatus()
        checkAdStatus()

        btn_get_started.setOnClickListener {
            ADs_Instructor.showAdOrContinue("SPLASH_CONTINUE_INTER",Runnable {
                var intent = Intent(this@SplashScreen, PremiumScreen::class.java)
                intent.putExtra("from_splash","yes")
                // Until Prefs "INTRO_DONE" is true, the intro replaces the premium screen, and the
                // intro intent carries no from_splash extra.
                if (!Prefs.getBool("INTRO_DONE")) {
                    intent  = Intent(this@SplashScreen, IntroActivity::class.java)
                }
                startActivity(intent)
                finish()
            })
        }
        val animation = AnimationUtils.loadAnimation(this@SplashScreen, R.anim.zoom_in)
        val logo : ImageView = findViewById(R.id.logo)
        logo.startAnimation(animation)
        // The catalogue load starts after the UI is set up; its result arrives on the main thread
        // through onPostExecute.
        loadListAsyncTask!!.execute()
    }

    fun showCategories(categories: ArrayList<MainContainerForModelClass>) {
        // Publishes the loaded list globally so other screens can read it.
        Constants.allCategoriesList = categories



    }

    @Throws(IOException::class, JSONException::class)
    fun getCategories(context: Context): ArrayList<MainContainerForModelClass>? {
        // Called on the background thread; it parses "logos.json" through the readToObjectList
        // extension into MainContainerForModelClass items.
        return "logos.json".readToObjectList(context, MainContainerForModelClass::class.java) as ArrayList<MainContainerForModelClass>?
    }

    fun showErrorMessage(errorMessage: String) {
        Toast.makeText(applicationContext, errorMessage, Toast.LENGTH_SHORT).show()
    }

    class LoadListAsyncTask(activity: SplashScreen) :
        AsyncTask<Void?, Void?, Pair<String, ArrayList<MainContainerForModelClass>?>>() {
        /**
         * The weak reference lets a destroyed activity be collected while the task runs; both
         * callbacks check it for null.
         */
        private val contextWeakReference: WeakReference<SplashScreen> = WeakReference(activity)

        /**
         * Returns an (error, list) pair: a null error with the list on success, or a message with
         * a null list if the activity is gone or parsing throws.
         */
        override fun doInBackground(vararg voids: Void?): Pair<String, ArrayList<MainContainerForModelClass>?> {
            return try {
                val splashScreen = contextWeakReference.get()
                if (splashScreen != null) {
                    val categories: ArrayList<MainContainerForModelClass>? =
                        splashScreen.getCategories(splashScreen)
                    Pair(null, categories)
                } else {
                    Pair("could not fetch sticker packs", null)
                }
            } catch (e: Exception) {
                Log.e("EntryActivity", "error fetching sticker packs", e)
                Pair(e.message, null)
            }
        }

        /**
         * Runs on the main thread, marks the activity done and hands the list to showCategories.
         */
        override fun onPostExecute(stringListPair: Pair<String, ArrayList<MainContainerForModelClass>?>) {
            val splashScreen = contextWeakReference.get()
            if (splashScreen != null) {
                splashScreen.isDone=true
            }
            if (splashScreen != null) {
                splashScreen.showCategories(stringListPair.second!!)
            }
        }
    }

    /**
     * The handler refreshes Constants.IS_PREMIUM when billing initializes and again when purchase
     * history is restored; exceptions during setup are swallowed so the splash carries on.
     */
    fun updatePremiumStatus() {
        try {
            mBillingProcessor = BillingProcessor(
                this@SplashScreen,
                this@SplashScreen.getString(R.string.IN_APP_KEY),
                object : BillingProcessor.IBillingHandler {
                    override fun onBillingInitialized() {
                        try {
                            // The purchase check runs only when the refresh from Google succeeds;
                            // otherwise IS_PREMIUM keeps its previous value.
                            if (mBillingProcessor!!.loadOwnedPurchasesFromGoogle()) {
                                Constants.IS_PREMIUM = mBillingProcessor!!.isPurchased(getString(R.string.IN_APP_PRODUCT_ID))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onProductPurchased(productId: String, details: TransactionDetails?) {}
                    override fun onPurchaseHistoryRestored() {
                        Constants.IS_PREMIUM = mBillingProcessor!!.isPurchased(getString(R.string.IN_APP_PRODUCT_ID))
                    }

                    override fun onBillingError(errorCode: Int, error: Throwable?) {}
                })
            mBillingProcessor!!.initialize()
        } catch (e: Exception) {
        }
    }


    fun checkAdStatus() {
        handler.postDelayed(checker, 1000)
    }


    // Polls each second until the native ad has loaded or 6 seconds have passed, then shows the start controls
    val checker: Runnable = object : Runnable {
        override fun run() {
            // If the ad never loads, the runs at 1 to 6 seconds see duration 0 to 5000 and post
            // again. The run at 7 seconds sees 6000 and shows the controls, so the wait is at most
            // about seven seconds.
            if (!adLoaded && duration < 6000) {
                handler.postDelayed(this, 1000)
                duration += 1000
            } else {
                // Clears any pending copy of this runnable so the controls are set up only once.
                handler.removeCallbacks(this)

                progressBar.visibility = View.GONE
                terms_layout.visibility = View.VISIBLE
                btn_get_started.visibility = View.VISIBLE

                // The terms box starts checked; unchecking it hides the start button until it is
                // checked again.
                terms.isChecked = true
                terms.setOnCheckedChangeListener { _,isChecked->
                    if (isChecked){
                        btn_get_started.visibility = View.VISIBLE
                    }else{
                        btn_get_started.visibility = View.GONE
                    }
                }

            }
        }
    }

    /**
     * Accessors for the checker's elapsed wait in milliseconds.
     */
    fun getDuration(): Int {
        return duration
    }

    fun setDuration(duration: Int) {
        this.duration = duration
    }

}
