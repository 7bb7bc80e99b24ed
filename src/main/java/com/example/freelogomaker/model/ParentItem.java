/*
 * Groups a title, an identifier, a background color string and a list of StickerItem entries. The
 * constructor sets all four, and setters can replace any of them later. The list is stored in the
 * files field but read and written through the ChildItemList accessor names.
 */
package com.example.freelogomaker.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ParentItem implements Serializable {
    private String title;
    private String identifier;
    private String background_color;

    private ArrayList<StickerItem> files;

    /**
     * The stickers argument is stored by reference as files, and nothing here checks it or any
     * other argument for null.
     */
    public ParentItem(String title, String identifier, String background_color, ArrayList<StickerItem> stickers) {
        this.title = title;
        this.identifier = identifier;
        this.background_color = background_color;
        this.files = stickers;
    }

    public String getParentItemTitle() {
        return title;
    }

    public void setParentItemTitle(String title) {
        this.title = title;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this item's
     * contents.
     */
    public ArrayList<StickerItem> getChildItemList() {
        return files;
    }

    public void setChildItemList(ArrayList<StickerItem> files) {
        this.files = files;
    }

    public String getBackground_color() {
        return background_color;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }
}
