/*
 * Callback for a tapped shape, given its adapter position.
 */
package com.example.freelogomaker.ExtendFeatures;

public interface ShapesListener {

    void onShapeSelected(int position);

}
