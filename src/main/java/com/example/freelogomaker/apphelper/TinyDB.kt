/*
 * Thin wrapper over the app's default SharedPreferences. Boolean writes use apply, so they reach
 * disk asynchronously, and getInstance builds a new wrapper on every call.
 */
package com.example.freelogomaker.apphelper

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

class TinyDB(context: Context) {

    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): TinyDB {
            return TinyDB(context)
        }
    }
}
