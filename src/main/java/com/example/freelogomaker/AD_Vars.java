/*
 * String constants, each holding text identical to its own name, that give the rest of the app one
 * shared set of ad placement tags. Because a tag is only its text, a constant's value and any
 * stored or logged copy of it must stay spelled the same; renaming a field without changing its
 * string keeps old values working.
 */
package com.example.freelogomaker;

public class AD_Vars {

    /**
     * Values are plain Strings, so any of them fits the String tag parameter of the ADs_Instructor
     * methods; nothing in this class ties a constant to one ad format.
     */
    public static final String INTRO_CONTINUE_INTER = "INTRO_CONTINUE_INTER";
    public static final String SPLASH_CONTINUE_INTER = "SPLASH_CONTINUE_INTER";
    public static final String BACKPRESS_INTER = "BACKPRESS_INTER";


    public static final String PREMIUM_BANNER = "PREMIUM_BANNER";
    public static final String PREMUIM_CROSS_INTER = "PREMUIM_CROSS_INTER";

    /**
     * The NATIVE, BANNER and INTER suffixes exist only in the text; the type is String for every
     * constant.
     */
    public static final String INTRO_NATIVE = "INTRO_NATIVE";
    public static final String SPLASH_NATIVE = "SPLASH_NATIVE";
    public static final String DASH_NATIVE = "DASH_NATIVE";
    public static final String DASH_CREATELOGO_INTER = "DASH_CREATELOGO_INTER";
    public static final String ADD_ICONS_INTER = "ADD_ICONS_INTER";
    public static final String ADD_SHAPES_INTER = "ADD_SHAPES_INTER";
    public static final String ADD_BACKGROUNDS_INTER = "ADD_BACKGROUNDS_INTER";
    public static final String SAVELOGO_INTER = "SAVELOGO_INTER";
    public static final String DASH_SAVEDLOGOS_INTER = "DASH_SAVEDLOGOS_INTER";

    public static final String CHANGE_TEXT_INTER = "CHANGE_TEXT_INTER";
    public static final String CHANGE_TEXT_INTER2 = "CHANGE_TEXT_INTER2";
    public static final String EXIT_INTER = "EXIT_INTER";
    public static final String SEARCH_CATEGORY_INTER = "SEARCH_CATEGORY_INTER";
    public static final String SEARCH_BANNER = "SEARCH_BANNER";
    public static final String OPENCATEGORY_BANNER = "OPENCATEGORY_BANNER";
    public static final String OPENCATEGORY_INTER = "OPENCATEGORY_INTER";
    public static final String SAVEDLOGO_ITEMCLICK_INTER = "SAVEDLOGO_ITEMCLICK_INTER";
    public static final String SHOW_EDITLOGO_INTER = "SHOW_EDITLOGO_INTER";

    public static final String ESPORTS_BANNER = "ESPORTS_BANNER";
    public static final String ESPORTS_ITEMCLICK_INTER = "ESPORTS_ITEMCLICK_INTER";
    public static final String BUSINESS_BANNER = "BUSINESS_BANNER";
    public static final String BUSINESS_ITEMCLICK_INTER = "BUSINESS_ITEMCLICK_INTER";
    public static final String EDITOR_BANNER = "EDITOR_BANNER";
    public static final String SHOW_COLORPICKER_INTER = "SHOW_COLORPICKER_INTER";
    public static final String SAVEDLOGOS_BANNER = "SAVEDLOGOS_BANNER";
    public static final String SELECT_LOGO_TEMPLATE_INTER = "SELECT_LOGO_TEMPLATE_INTER";
}
