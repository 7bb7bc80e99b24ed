/*
 * Holds three public, non-final static Strings for interstitial, banner and native unit IDs, which
 * callers may reassign at runtime.
 */
package com.example.freelogomaker;

public class AdUnits {

    // Add applovin interstitial id here
    public static String APPLOVIN_INTERS_ID = "Replace with yours";
    public static String APPLOVIN_BANNER_ID = "Replace with yours";
    public static String APPLOVIN_NATIVE_ID = "Replace with yours";

}
