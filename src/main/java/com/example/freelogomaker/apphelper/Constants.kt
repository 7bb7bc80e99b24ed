/*
 * Process-wide settings live as mutable vars in a companion object: the premium flag, ad status
 * strings and unit ids, intervals, a shared category list and the asset base URL. Nothing guards
 * them, so any code can overwrite a value at runtime, and readers get whatever was assigned last.
 */
package com.example.freelogomaker.apphelper

import com.example.freelogomaker.model.MainContainerForModelClass

class Constants {


    companion object {
        var IS_PREMIUM: Boolean = false
        var ADMOB_NATIVE_STATUS: String? = null
        var ADMOB_INTER_STATUS: String? = null
        var ADMOB_BANER_STATUS: String? = null
        var ADMOB_INTERSTITIAL_ID: String? = null
        var ADMOB_NATIVE_ID: String? = null
        var ADMOB_BANNER_ID: String? = null
        var APP_OPEN_INTERVAL: Int? = null
        var BILLING_STATUS_KEY: String = "STATUS_KEY"
        var FIRST_CLICK: String? = "off"
        var INTERSTITIAL_INTERVAL: Int = 15000
        var APPLOVIN_INTER_ID: String? = "YOUR_APPLOVIN_INTER_ID"
        var APPLOVIN_BANNER_ID: String? = "YOUR_APPLOVIN_BANNER_ID"
        var APPLOVIN_NATIVE_ID: String? = "YOUR_APPLOVIN_NATIVE_ID"
        var APPLOVIN_PREMIUM_CROSS_STATUS: String? = "off"
        var allCategoriesList: ArrayList<MainContainerForModelClass> =
            arrayListOf<MainContainerForModelClass>()
        var INTERSITIAL_STATUS: String? = "LOVIN"

        /**
         * Read once, when the companion is first used, from the logomaker.url system property,
         * with this default when it is unset.
         */
        val url: String = System.getProperty("logomaker.url", "https://assets-host.example/LogoMaker/")
    }
}
