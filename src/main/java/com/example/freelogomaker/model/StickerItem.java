/*
 * Holds the style values for one logo entry as strings: the image file, background color, font
 * file, text color, inner stroke color, shadow color and a with-stroke value. The constructor sets
 * all seven fields. Only image_file has a setter, so the other six keep their constructor values.
 */
package com.example.freelogomaker.model;

import java.io.Serializable;

public class StickerItem implements Serializable {
    private String image_file;
    private String logo_back_ground_color;
    private String logo_font_file;
    private String logo_text_color_code;
    private String logo_inner_stroke_color_code;
    private String logo_shadow_color;
    /**
     * Kept as a String rather than a boolean, and nothing in this class parses it.
     */
    private String logo_with_stroke;

    /**
     * Arguments are stored as given with no checks. Callers must pass them in this exact order,
     * because all seven are Strings and a swapped pair would still compile.
     */
    public StickerItem(String image_file, String logo_back_ground_color, String logo_font_file, String logo_text_color_code, String logo_inner_stroke_color_code, String logo_shadow_color, String logo_with_stroke) {
        this.image_file = image_file;
        this.logo_back_ground_color = logo_back_ground_color;
        this.logo_font_file = logo_font_file;
        this.logo_text_color_code = logo_text_color_code;
        this.logo_inner_stroke_color_code = logo_inner_stroke_color_code;
        this.logo_shadow_color = logo_shadow_color;
        this.logo_with_stroke = logo_with_stroke;
    }

    public String getLogo_with_stroke() {
        return logo_with_stroke;
    }

    public String getLogo_text_color_code() {
        return logo_text_color_code;
    }

    public String getImage_file() {
        return image_file;
    }

    public String getLogo_back_ground_color() {
        return logo_back_ground_color;
    }

    public String getLogo_font_file() {
        return logo_font_file;
    }


    public String getLogo_shadow_color() {
        return logo_shadow_color;
    }

    public String getLogo_inner_stroke_color_code() {
        return logo_inner_stroke_color_code;
    }

    public void setImage_file(String image_file) {
        this.image_file = image_file;
    }


}
