/*
 * Forwards each ad request, with its tag, to AdManager, always passing the Activity held in act,
 * which AppClass sets on create and resume and clears on destroy.
 */
package com.example.freelogomaker;

import android.app.Activity;
import android.widget.FrameLayout;

import com.telsavik.smartads.AdManager;

public class ADs_Instructor {

    /**
     * Null after the tracked activity is destroyed and before another is created or resumed.
     */
    public static Activity act;

    public static void showAdOrContinue(String tag, Runnable callback){
        AdManager.showInterstitialAd(act,tag,callback);
    }

    public static void showNative(FrameLayout frame, String tag, boolean isLarge){
        AdManager.showNativeAd(act,frame,tag,isLarge);
    }
    public static void showBanner(FrameLayout frame, String tag){
        AdManager.showBannerAd(act,frame,tag);
    }
}
