/*
 * Callback that reports one int position from an adapter.
 */
package com.example.freelogomaker.dialogfragment

interface FontClickItem {
    fun positionOfAdapter(position: Int)
}
