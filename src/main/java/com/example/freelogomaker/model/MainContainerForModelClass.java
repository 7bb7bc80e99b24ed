/*
 * Holds one category, made of a name, an id and the list of ParentItem groups under it. All three
 * are set once in the constructor and read back through getters. This class and its nested
 * ParentItem and StickerItem types all implement Serializable.
 */
package com.example.freelogomaker.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MainContainerForModelClass implements Serializable {
    private String category_name;
    private String category_id;

    private ArrayList<ParentItem> logos;


    public MainContainerForModelClass(String mCategory_name, String category_id, ArrayList<ParentItem> mLogos) {
        this.category_name = mCategory_name;
        this.category_id = category_id;

        this.logos = mLogos;
    }


    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    /**
     * Returns the list given to the constructor itself, not a copy, so changes made through it
     * show up in this object.
     */
    public ArrayList<ParentItem> getLogos() {
        return logos;
    }


}
