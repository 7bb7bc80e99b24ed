/*
 * Callback that reports one int position for a business category.
 */
package com.example.freelogomaker.dialogfragment

interface BussinessCategoriesClickItem {
    fun positionForBusinessCategory(position: Int)
}
