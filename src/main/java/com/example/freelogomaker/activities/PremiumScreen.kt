/*
 * Shows an upgrade screen that sells one in-app product through BillingProcessor, with a banner
 * ad, a pulsing offer image and a close icon that appears after three seconds. Closing, by icon or
 * back key, passes through an interstitial ad gate and then opens the dashboard when the screen
 * was launched from the splash, or otherwise just finishes. The purchase button starts billing
 * only if the product is not yet owned, and a successful purchase stores a premium flag in TinyDB
 * and reopens the dashboard. The billing processor is created in onCreate, fed activity results,
 * and released in onDestroy.
 */
package com.example.freelogomaker.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.TransactionDetails
import com.example.freelogomaker.ADs_Instructor
import com.example.freelogomaker.FirebaseEngageEvents
import com.example.freelogomaker.R
import com.example.freelogomaker.apphelper.AppsUtils
import com.example.freelogomaker.apphelper.Constants
import com.example.freelogomaker.apphelper.TinyDB
import kotlinx.android.synthetic.main.activity_premium_screen.*

class PremiumScreen : AppCompatActivity(), BillingProcessor.IBillingHandler {

    // Created and initialized in onCreate and released in onDestroy; goPremium and
    // onActivityResult both go through it.
    var bp:BillingProcessor? = null
    // Holds the "from_splash" extra; only the value "yes", in any letter case, sends closing to
    // the dashboard.
    var fromSplash:String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromSplash = intent.getStringExtra("from_splash")
        setContentView(R.layout.activity_premium_screen)

        // The close icon stays hidden for the first three seconds, so the screen cannot be
        // dismissed with it right away.
        Handler().postDelayed({
            iv_cancel_this.visibility = View.VISIBLE
        },3000)

        ADs_Instructor.showBanner(banner_container, "PREMIUM_BANNER")


        val view: ImageView = off_50!!
        val mContext = this
        val zoomin = AnimationUtils.loadAnimation(mContext, R.anim.zoom_in)
        val zoomout = AnimationUtils.loadAnimation(mContext, R.anim.zoom_out)
        view.setAnimation(zoomin)
        view.setAnimation(zoomout)
        // The two listeners below chain the animations: the end of zoom_in starts zoom_out and the
        // end of zoom_out starts zoom_in, giving an endless pulse.
        view.startAnimation(zoomin)
        zoomin.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                view.startAnimation(zoomout)
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })
        zoomout.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                view.startAnimation(zoomin)
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })

        // The activity is its own billing handler, so purchase results come back to
        // onProductPurchased in this class.
        bp = BillingProcessor(this@PremiumScreen, getString(R.string.IN_APP_KEY), this@PremiumScreen)
        bp!!.initialize()

        iv_cancel_this.setOnClickListener {
            showInterAgain()
        }

        tv_terms_conditions.setOnClickListener {
            AppsUtils.openUrl(mContext, getString(R.string.privacy_policy))
        }
        tv_privacy_policy.setOnClickListener {
            AppsUtils.openUrl(mContext, getString(R.string.privacy_policy))
        }

        continue_purchasing_container.setOnClickListener {
            goPremium()
        }
    }

    // Back does the same as the close icon and also logs an analytics event; super is not called,
    // so the screen closes only from the ad gate's runnable.
    override fun onBackPressed() {
        showInterAgain()
        FirebaseEngageEvents.FireabseEvent("Premium_Cross_Button", this)
    }
    private fun showInterAgain(){
        // The runnable runs once the ad gate is done, whether or not an ad was shown, and picks
        // the next screen.
        ADs_Instructor.showAdOrContinue("PREMUIM_CROSS_INTER",Runnable {

            if (fromSplash!=null && fromSplash.equals("yes", true)){
                val intent = Intent(applicationContext, DashboardAct::class.java)
                startActivity(intent)
                finish()
            }else{
                finish()
            }

        })
    }
    override fun onBillingInitialized() {
    }

    override fun onProductPurchased(productId: String, details: TransactionDetails?) {
        // Stores the premium flag under Constants.BILLING_STATUS_KEY before restarting at the
        // dashboard.
        TinyDB.getInstance(applicationContext).putBoolean(Constants.BILLING_STATUS_KEY, true)
        Toast.makeText(this@PremiumScreen, "Product purchased successfully. Restarting Application!", Toast.LENGTH_LONG).show()
        startActivity(Intent(this@PremiumScreen, DashboardAct::class.java))
        finish()
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
    }

    override fun onPurchaseHistoryRestored() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Hands the result to the billing library so a purchase flow can complete; super is called
        // in both branches.
        if (!bp!!.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    // Checks ownership first so an owned product is not bought again; in that case only a toast is
    // shown.
    private fun goPremium() {
        if (bp != null) {
            val status:Boolean = bp!!.isPurchased(getString(R.string.IN_APP_PRODUCT_ID))
            if (!status) {
                bp!!.purchase(this@PremiumScreen, getString(R.string.IN_APP_PRODUCT_ID))
                return
            }
        }
        Toast.makeText(this@PremiumScreen, "Already purchased!", Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        // Releases the billing connection before the activity is torn down.
        if (bp != null) bp!!.release()
        super.onDestroy()
    }
}
