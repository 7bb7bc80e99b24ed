/*
 * Static wrapper over the default SharedPreferences. init creates the preferences and one shared
 * editor on its first call and ignores later calls; every setter writes through that editor and
 * commits. Getters return an empty string, -1 or false for a missing key. Calling any getter or
 * setter before init throws NullPointerException.
 */
package com.example.freelogomaker;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Prefs {

    static SharedPreferences preferences;
    static SharedPreferences.Editor editor;

    public static void init(Context cont){
        if(preferences==null){
            preferences = PreferenceManager.getDefaultSharedPreferences(cont);
            editor = preferences.edit();
        }
    }

    public static boolean isInitiated(){
        return preferences != null;
    }

    public static void addString(String tag, String val){
        editor.putString(tag, val);
        // commit writes synchronously on the calling thread and returns only after the write
        // finishes.
        editor.commit();
    }

    public static void addInt(String tag, int val){
        editor.putInt(tag, val);
        editor.commit();
    }

    public static void addBool(String tag, boolean val){
        editor.putBoolean(tag, val);
        editor.commit();
    }

    public static String getString(String tag){
        return preferences.getString(tag, "");
    }

    public static int getInt(String tag){
        return preferences.getInt(tag, -1);
    }
    public static boolean getBool(String tag){
        return preferences.getBoolean(tag, false);
    }
}
