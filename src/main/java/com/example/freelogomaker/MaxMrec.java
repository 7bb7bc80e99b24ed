/*
 * Builds one AppLovin MAX MREC ad view held in a static field, starts its load, and later moves
 * that view into a caller's container. createMrecAd must run before showMrec; showMrec does
 * nothing until the listener's onAdLoaded has set isLoaded, and each createMrecAd call replaces
 * the shared view.
 */
package com.example.freelogomaker;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public class MaxMrec {

    /**
     * Only onAdLoaded sets this; it is never set back to false in this class.
     */
    static boolean isLoaded=false;
    public static MaxAdView adView;

    public static void createMrecAd(Context context){

        adView = new MaxAdView("YOUR_MREC_AD_UNIT_ID", MaxAdFormat.MREC, context);
        // MATCH_PARENT in both directions makes the ad fill whatever container it is added to.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,  // width
                ViewGroup.LayoutParams.MATCH_PARENT   // height
        );
        adView.setLayoutParams(params);
        adView.setBackgroundColor(Color.WHITE);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                isLoaded=true;
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }
        });
        adView.loadAd();
    }

    public static void showMrec(FrameLayout adContainer) {
        // Returning early leaves the container untouched, so its earlier content stays visible.
        if(!isLoaded) return;

        // A View can have only one parent, so it is detached from its previous container first;
        // only showMrec adds it anywhere, always to a FrameLayout, which makes the cast hold.
        FrameLayout parent = (FrameLayout) adView.getParent();
        if (parent != null) {
            parent.removeView(adView);
        }
        // Clears the target container so the ad becomes its only child.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }

}
