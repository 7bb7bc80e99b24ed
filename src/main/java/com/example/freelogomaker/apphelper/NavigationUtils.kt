/*
 * Opens the PremiumScreen activity from any activity through one static helper.
 */
package com.example.freelogomaker.apphelper

import android.app.Activity
import android.content.Intent
import com.example.freelogomaker.activities.PremiumScreen

object NavigationUtils {

    @JvmStatic
    fun navigateToPremiumActivity(activity: Activity) {
        activity.startActivity(Intent(activity, PremiumScreen::class.java))
    }
}
