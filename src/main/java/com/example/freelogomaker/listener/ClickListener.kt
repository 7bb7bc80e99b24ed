/*
 * Declares a callback that hands over a clicked view together with an integer position.
 */
package com.example.freelogomaker.listener

import android.view.View

interface ClickListener {
    fun onClick(view: View, position: Int)
}
