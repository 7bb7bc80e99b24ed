/*
 * Callback that reports the position of a tapped background item.
 */
package com.example.freelogomaker.dialogfragment

interface BackGroundClickItem {
    fun onBackgroundClickPosition(pos: Int)
}
