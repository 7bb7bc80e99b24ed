/*
 * Holds a mutable integer icon and a title string; as a data class, equality, hashing and copy use
 * both fields.
 */
package com.example.freelogomaker.model

data class NavigationItemModel(
    var icon: Int,
    var title: String
)
