/*
 * Holds one shape entry: a drawable resource id that ShapeAdapter shows in a row.
 */
package com.example.freelogomaker.ExtendFeatures;

public class ModelShapes {

   int shapes;

    public ModelShapes(int shapes) {
        this.shapes = shapes;
    }

    public int getShapes() {
        return shapes;
    }

    public void setShapes(int shapes) {
        this.shapes = shapes;
    }
}
