/*
 * Sets showInters back to true after a delay; isRunning blocks a second schedule while one is
 * still pending.
 */
package com.example.freelogomaker

import android.os.Handler
import android.os.Looper

object Counter {
    var isRunning = false
    @JvmField
    var showInters=true
    @JvmStatic
    fun updateIntersInterVal(interval: Int) {
        if (isRunning) {
            return
        } else {
            isRunning = true
            // Must be called on a thread with a Looper, or the !! throws.
            Handler(Looper.myLooper()!!).postDelayed({
                showInters = true
                isRunning = false
            }, interval.toLong())
        }
    }
}
