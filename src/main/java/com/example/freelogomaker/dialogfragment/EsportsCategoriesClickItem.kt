/*
 * Callback that reports one int position for an esports category.
 */
package com.example.freelogomaker.dialogfragment

interface EsportsCategoriesClickItem {
    fun positionForEsportsCategory(position: Int)
}
