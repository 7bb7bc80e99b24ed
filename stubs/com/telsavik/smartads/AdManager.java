// Stand-in for the SmartAds AdManager library, which no registry here serves: there is never an ad.
package com.telsavik.smartads;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class AdManager {

    public static void init(Application application, Activity activity, FirebaseRemoteConfig remoteConfig, String tag, Runnable onLoaded) {
        // no ad loads, so onLoaded is never called
    }

    public static void showInterstitialAd(Activity activity, String tag, Runnable callback) {
        callback.run();
    }

    public static void showNativeAd(Activity activity, FrameLayout frame, String tag, boolean isLarge) {
        // the frame stays empty
    }

    public static void showBannerAd(Activity activity, FrameLayout frame, String tag) {
        // the frame stays empty
    }
}
