/*
 * Static helpers that hand work to other apps through intents: a URL viewer, a plain-text share
 * chooser with the app's store link, an email composer with the app name as subject, and the store
 * page for rating. openUrl, feedback and rateUs throw ActivityNotFoundException when no installed
 * app handles the intent.
 */
package com.example.freelogomaker.apphelper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.example.freelogomaker.R

object AppsUtils {

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JvmStatic
    fun shareApp(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.packageName)
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app_title)))
    }

    @JvmStatic
    fun privacyPolicy(activity: Activity) {
        openUrl(activity, activity.getString(R.string.privacy_policy))
    }

    @JvmStatic
    fun feedback(activity: Activity) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
        activity.startActivity(intent)
    }

    @JvmStatic
    fun rateUs(activity: Activity) {
        openUrl(activity, "market://details?id=" + activity.packageName)
    }
}
