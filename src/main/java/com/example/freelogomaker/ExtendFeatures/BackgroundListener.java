/*
 * Callback for a tapped background, given its adapter position.
 */
package com.example.freelogomaker.ExtendFeatures;

public interface BackgroundListener {

    void onBacgroundSelected(int position);
}
