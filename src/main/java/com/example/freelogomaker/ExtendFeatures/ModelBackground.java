/*
 * Holds one int image value, set at construction and read back.
 */
package com.example.freelogomaker.ExtendFeatures;

public class ModelBackground {

   int image;

    public ModelBackground(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}
