package com.example.freelogomaker;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int bottom_to_top = 2130771980;
        public static final int button_animation = 2130771993;
        public static final int left_to_right = 2130771999;
        public static final int simple_animation = 2130772016;
        public static final int view_l_to_r = 2130772017;
        public static final int zoom_in = 2130772018;
        public static final int zoom_out = 2130772019;

        private anim() {
        }
    }

    public static final class attr {
        public static final int borderAlpha = 2130968722;
        public static final int borderColor = 2130968723;
        public static final int bringToFrontCurrentSticker = 2130968746;
        public static final int outlineStrokeColor = 2130969480;
        public static final int showBorder = 2130969580;
        public static final int showIcons = 2130969586;
        public static final int textHintStrokeColor = 2130969752;
        public static final int textHintStrokeWidth = 2130969753;
        public static final int textStrokeColor = 2130969768;
        public static final int textStrokeWidth = 2130969769;

        private attr() {
        }
    }

    public static final class color {
        public static final int active = 2131099675;
        public static final int app_blue_color = 2131099686;
        public static final int app_orange_color = 2131099687;
        public static final int app_text_color = 2131099688;
        public static final int app_yellow_color = 2131099689;
        public static final int bg_green_tint = 2131099720;
        public static final int bg_red_tint = 2131099721;
        public static final int black = 2131099722;
        public static final int colorBlue = 2131099739;
        public static final int drawer_rectangle_color = 2131099793;
        public static final int gradiant_end_color = 2131099821;
        public static final int gradinat_start_color = 2131099822;
        public static final int grey_transparent_color = 2131099823;
        public static final int inactive = 2131099826;
        public static final int intro_title_color = 2131099827;
        public static final int main_app_color = 2131100163;
        public static final int main_app_text_color_code = 2131100164;
        public static final int primary_color = 2131100352;
        public static final int purple_200 = 2131100361;
        public static final int purple_500 = 2131100362;
        public static final int purple_700 = 2131100363;
        public static final int teal_200 = 2131100376;
        public static final int teal_700 = 2131100377;
        public static final int white = 2131100380;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ad_btn_visiting_card = 2131230863;
        public static final int ad_button_one = 2131230864;
        public static final int ad_button_two = 2131230865;
        public static final int app_exit_bgg = 2131230912;
        public static final int app_exit_bgg2 = 2131230913;
        public static final int app_icon = 2131230914;
        public static final int app_into33 = 2131230915;
        public static final int app_into_1 = 2131230916;
        public static final int app_into_12 = 2131230917;
        public static final int app_into_2 = 2131230918;
        public static final int app_into_22 = 2131230919;
        public static final int app_into_3 = 2131230920;
        public static final int bg_10 = 2131231010;
        public static final int bg_11 = 2131231011;
        public static final int bg_12 = 2131231012;
        public static final int bg_13 = 2131231013;
        public static final int bg_14 = 2131231014;
        public static final int bg_15 = 2131231015;
        public static final int bg_16 = 2131231016;
        public static final int bg_17 = 2131231017;
        public static final int bg_18 = 2131231018;
        public static final int bg_19 = 2131231019;
        public static final int bg_20 = 2131231020;
        public static final int bg_21 = 2131231021;
        public static final int bg_22 = 2131231022;
        public static final int bg_3 = 2131231023;
        public static final int bg_4 = 2131231024;
        public static final int bg_5 = 2131231025;
        public static final int bg_6 = 2131231026;
        public static final int bg_7 = 2131231027;
        public static final int bg_8 = 2131231028;
        public static final int bg_9 = 2131231029;
        public static final int bg_button_1 = 2131231030;
        public static final int bg_button_10 = 2131231031;
        public static final int bg_button_11 = 2131231032;
        public static final int bg_button_12 = 2131231033;
        public static final int bg_button_13 = 2131231034;
        public static final int bg_button_14 = 2131231035;
        public static final int bg_button_15 = 2131231036;
        public static final int bg_button_16 = 2131231037;
        public static final int bg_button_17 = 2131231038;
        public static final int bg_button_18 = 2131231039;
        public static final int bg_button_19 = 2131231040;
        public static final int bg_button_2 = 2131231041;
        public static final int bg_button_20 = 2131231042;
        public static final int bg_button_21 = 2131231043;
        public static final int bg_button_22 = 2131231044;
        public static final int bg_button_3 = 2131231045;
        public static final int bg_button_4 = 2131231046;
        public static final int bg_button_5 = 2131231047;
        public static final int bg_button_6 = 2131231048;
        public static final int bg_button_7 = 2131231049;
        public static final int bg_button_8 = 2131231050;
        public static final int bg_button_9 = 2131231051;
        public static final int bg_curvedrectangle = 2131231052;
        public static final int bg_shapesitems = 2131231053;
        public static final int bg_transparent_for_logo_screen = 2131231054;
        public static final int business_category_icon_unseletected = 2131231063;
        public static final int business_category_selected = 2131231064;
        public static final int business_category_selected_drble = 2131231065;
        public static final int business_category_selected_state_icon = 2131231066;
        public static final int business_category_unselected = 2131231067;
        public static final int business_category_unselected_drble = 2131231068;
        public static final int card_bg = 2131231069;
        public static final int color_selector_1 = 2131231070;
        public static final int color_selector_2 = 2131231071;
        public static final int color_selector_3 = 2131231072;
        public static final int color_selector_4 = 2131231073;
        public static final int color_selector_5 = 2131231074;
        public static final int color_selector_6 = 2131231075;
        public static final int color_selector_7 = 2131231076;
        public static final int color_selector_8 = 2131231077;
        public static final int create_logo_drb = 2131231097;
        public static final int cross = 2131231098;
        public static final int cross_bg_red = 2131231099;
        public static final int custom_progress_bar = 2131231100;
        public static final int delete = 2131231101;
        public static final int delete_pic_on_detail_screen = 2131231102;
        public static final int dot_default = 2131231108;
        public static final int dot_selected = 2131231109;
        public static final int drawer_feed_back = 2131231110;
        public static final int drawer_icon = 2131231111;
        public static final int drawer_more_apps = 2131231112;
        public static final int drawer_premium = 2131231113;
        public static final int drawer_privacy_policy = 2131231114;
        public static final int drawer_rate_us = 2131231115;
        public static final int drawer_share_app = 2131231116;
        public static final int edit = 2131231117;
        public static final int edit_bg = 2131231118;
        public static final int esports_category_icon_seletected = 2131231120;
        public static final int esports_category_icon_title = 2131231121;
        public static final int esports_category_selected = 2131231122;
        public static final int esports_category_selected_drble = 2131231123;
        public static final int esports_category_unselected = 2131231124;
        public static final int esports_category_unselected_drble = 2131231125;
        public static final int fake_luxury = 2131231126;
        public static final int fake_luxury_tiled = 2131231127;
        public static final int flip = 2131231129;
        public static final int ic__9_shadow = 2131231165;
        public static final int ic_ad_2 = 2131231166;
        public static final int ic_add_my_logo = 2131231167;
        public static final int ic_arrow_forward_for_splash = 2131231169;
        public static final int ic_arrow_nxt = 2131231170;
        public static final int ic_back = 2131231171;
        public static final int ic_back_intro_button = 2131231172;
        public static final int ic_baseline_add_24 = 2131231173;
        public static final int ic_baseline_arrow_back_24 = 2131231174;
        public static final int ic_baseline_arrow_forward_ios_24 = 2131231175;
        public static final int ic_baseline_cancel_24 = 2131231176;
        public static final int ic_baseline_minimize_24 = 2131231177;
        public static final int ic_bg_for_start = 2131231178;
        public static final int ic_bgs = 2131231179;
        public static final int ic_cancel_dialog = 2131231180;
        public static final int ic_cancel_srch = 2131231181;
        public static final int ic_catgr_search = 2131231182;
        public static final int ic_create = 2131231185;
        public static final int ic_create_logo_doc = 2131231186;
        public static final int ic_create_one = 2131231187;
        public static final int ic_create_two = 2131231188;
        public static final int ic_dialog_backgroudn = 2131231189;
        public static final int ic_dialog_cancel = 2131231190;
        public static final int ic_do_forward = 2131231191;
        public static final int ic_door_knob = 2131231192;
        public static final int ic_exit_premium = 2131231193;
        public static final int ic_favorite_white_24dp = 2131231194;
        public static final int ic_font = 2131231195;
        public static final int ic_font_for_premium_screen = 2131231196;
        public static final int ic_icon_ionic_ios_arrow_down = 2131231197;
        public static final int ic_icons = 2131231198;
        public static final int ic_icons_list = 2131231199;
        public static final int ic_launcher_background = 2131231201;
        public static final int ic_launcher_foreground = 2131231202;
        public static final int ic_logos_home_button = 2131231203;
        public static final int ic_long_search_bar = 2131231204;
        public static final int ic_manual_guide = 2131231208;
        public static final int ic_menu_new = 2131231209;
        public static final int ic_moreapp = 2131231210;
        public static final int ic_mountain_range_on_black_background = 2131231211;
        public static final int ic_my_logo_files = 2131231216;
        public static final int ic_next_intro_button = 2131231217;
        public static final int ic_no_ads = 2131231218;
        public static final int ic_no_media = 2131231219;
        public static final int ic_opacity = 2131231220;
        public static final int ic_premium = 2131231221;
        public static final int ic_premium_for_premium_screen = 2131231222;
        public static final int ic_premium_illustration1 = 2131231223;
        public static final int ic_premium_illustration2 = 2131231224;
        public static final int ic_professional_e_bag = 2131231225;
        public static final int ic_rate_my_star = 2131231226;
        public static final int ic_rateapp = 2131231227;
        public static final int ic_rating_star_icon_filled = 2131231228;
        public static final int ic_rating_star_icon_unfilled = 2131231229;
        public static final int ic_rectangle_800 = 2131231230;
        public static final int ic_rectangle_803 = 2131231231;
        public static final int ic_rectangle_804 = 2131231232;
        public static final int ic_rectangle_btn = 2131231233;
        public static final int ic_rectangle_btn_uncheck = 2131231234;
        public static final int ic_rgb_color_for_text = 2131231235;
        public static final int ic_save = 2131231236;
        public static final int ic_savedlogos = 2131231237;
        public static final int ic_search_home = 2131231239;
        public static final int ic_search_icon = 2131231240;
        public static final int ic_shapes = 2131231241;
        public static final int ic_shapes_buttons = 2131231242;
        public static final int ic_shapes_for_premium_screen = 2131231243;
        public static final int ic_share_app = 2131231244;
        public static final int ic_share_home_button = 2131231245;
        public static final int ic_shareapp = 2131231246;
        public static final int ic_sharee = 2131231247;
        public static final int ic_text = 2131231248;
        public static final int ic_undo_back = 2131231249;
        public static final int ic_writing_text_button = 2131231250;
        public static final int icon_1 = 2131231251;
        public static final int icon_10 = 2131231252;
        public static final int icon_11 = 2131231253;
        public static final int icon_12 = 2131231254;
        public static final int icon_13 = 2131231255;
        public static final int icon_14 = 2131231256;
        public static final int icon_15 = 2131231257;
        public static final int icon_16 = 2131231258;
        public static final int icon_17 = 2131231259;
        public static final int icon_18 = 2131231260;
        public static final int icon_19 = 2131231261;
        public static final int icon_2 = 2131231262;
        public static final int icon_20 = 2131231263;
        public static final int icon_3 = 2131231264;
        public static final int icon_4 = 2131231265;
        public static final int icon_5 = 2131231266;
        public static final int icon_6 = 2131231267;
        public static final int icon_7 = 2131231268;
        public static final int icon_8 = 2131231269;
        public static final int icon_9 = 2131231270;
        public static final int illustration_dashboard = 2131231271;
        public static final int illustration_dashboard2 = 2131231272;
        public static final int indicator_default = 2131231273;
        public static final int indicator_selected = 2131231274;
        public static final int indicator_selector = 2131231275;
        public static final int insta_pic_on_detail_screen = 2131231276;
        public static final int inta = 2131231277;
        public static final int intro_bg = 2131231278;
        public static final int iv_remove_ads_parent = 2131231279;
        public static final int loading = 2131231280;
        public static final int logos = 2131231281;
        public static final int menu_drawer_open = 2131231303;
        public static final int no_media_2 = 2131231343;
        public static final int offer = 2131231356;
        public static final int place_holder = 2131231357;
        public static final int placeholder = 2131231358;
        public static final int premium_illustration_3 = 2131231359;
        public static final int rate_us_dialogue_bg = 2131231360;
        public static final int rectangle_for_introscreen_numbering = 2131231361;
        public static final int remove = 2131231362;
        public static final int round_rectangle_notselected = 2131231363;
        public static final int round_rectangle_with_bgwhite_and_border = 2131231364;
        public static final int round_rectangle_with_topcorners = 2131231365;
        public static final int rounded_gradiant_premium = 2131231366;
        public static final int rounded_rectable_for_font_with_white_strokes = 2131231367;
        public static final int rounded_rectable_with_bottom_corners = 2131231368;
        public static final int rounded_rectable_with_top_corners = 2131231369;
        public static final int rounded_rectable_with_white_strokes = 2131231370;
        public static final int rounded_rectangle_with_white_bg_border = 2131231371;
        public static final int rounded_rectangle_with_white_borders = 2131231372;
        public static final int rounded_rectanlge = 2131231373;
        public static final int rounded_stroke = 2131231374;
        public static final int save_btn_selector = 2131231375;
        public static final int shape_1 = 2131231376;
        public static final int shape_10 = 2131231377;
        public static final int shape_11 = 2131231378;
        public static final int shape_12 = 2131231379;
        public static final int shape_13 = 2131231380;
        public static final int shape_14 = 2131231381;
        public static final int shape_15 = 2131231382;
        public static final int shape_16 = 2131231383;
        public static final int shape_17 = 2131231384;
        public static final int shape_18 = 2131231385;
        public static final int shape_19 = 2131231386;
        public static final int shape_2 = 2131231387;
        public static final int shape_20 = 2131231388;
        public static final int shape_3 = 2131231389;
        public static final int shape_4 = 2131231390;
        public static final int shape_5 = 2131231391;
        public static final int shape_6 = 2131231392;
        public static final int shape_7 = 2131231393;
        public static final int shape_8 = 2131231394;
        public static final int shape_9 = 2131231395;
        public static final int share = 2131231397;
        public static final int share_pic_on_detail_screen = 2131231398;
        public static final int splash = 2131231399;
        public static final int splash_hands = 2131231400;
        public static final int splash_logo = 2131231401;
        public static final int start_buttton_bg = 2131231402;
        public static final int sticker_ic_close_white_18dp = 2131231403;
        public static final int sticker_ic_flip_white_18dp = 2131231404;
        public static final int sticker_ic_scale_white_18dp = 2131231405;
        public static final int sticker_transparent_background = 2131231406;
        public static final int tab_view_selected_item = 2131231408;
        public static final int tab_view_unselected_item = 2131231409;
        public static final int tick = 2131231411;
        public static final int tick_icon = 2131231412;
        public static final int whatsapp = 2131231415;
        public static final int whatsapp_pic_on_detail_screenn = 2131231416;
        public static final int window_bg = 2131231417;
        public static final int zoominout = 2131231418;

        private drawable() {
        }
    }

    public static final class font {
        public static final int deault_font_bold = 2131296256;
        public static final int default_font_light = 2131296257;
        public static final int default_font_medium_light = 2131296258;
        public static final int font_default_semi_bold = 2131296259;

        private font() {
        }
    }

    public static final class id {
        public static final int ad_app_icon = 2131361863;
        public static final int ad_body = 2131361864;
        public static final int ad_call_to_action = 2131361865;
        public static final int ad_choices_container = 2131361866;
        public static final int ad_container = 2131361867;
        public static final int ad_headline = 2131361870;
        public static final int ad_media = 2131361871;
        public static final int add_background_parent = 2131361876;
        public static final int add_highlighter = 2131361877;
        public static final int add_icons_parent = 2131361878;
        public static final int add_shadow_bottom_container = 2131361879;
        public static final int add_shapes_parent = 2131361880;
        public static final int animationView = 2131361934;
        public static final int app_description = 2131361937;
        public static final int app_exit_parent_vector = 2131361938;
        public static final int app_rating_bar = 2131361941;
        public static final int app_title = 2131361942;
        public static final int arrow_back = 2131361962;
        public static final int banner_container = 2131361972;
        public static final int banner_intro_add = 2131361975;
        public static final int bg_color_custom_container = 2131361982;
        public static final int bg_for_icons_list_container = 2131361983;
        public static final int bg_for_shapes_list_container = 2131361984;
        public static final int bg_selected = 2131361985;
        public static final int bottom_banner = 2131361988;
        public static final int bottom_constraint_layout = 2131361989;
        public static final int bottom_main_buttons_container = 2131361990;
        public static final int bt_submit_rating = 2131362000;
        public static final int btnCancelEnaDialog = 2131362001;
        public static final int btnCancelSaveDialog = 2131362002;
        public static final int btnOkEnaDialog = 2131362003;
        public static final int btnOkSaveDialog = 2131362004;
        public static final int btn_back = 2131362005;
        public static final int btn_get_started = 2131362006;
        public static final int btn_goprem = 2131362007;
        public static final int btn_high = 2131362008;
        public static final int btn_jpg = 2131362009;
        public static final int btn_low = 2131362010;
        public static final int btn_medium = 2131362011;
        public static final int btn_next = 2131362012;
        public static final int btn_png = 2131362013;
        public static final int btn_transparent = 2131362014;
        public static final int btn_watchad = 2131362015;
        public static final int businees_logo_container = 2131362016;
        public static final int businees_premiusm_screen = 2131362017;
        public static final int business_main_cateogories_list = 2131362018;
        public static final int businnes_catefories_horizontal_list = 2131362019;
        public static final int bussines_cateogry_icon = 2131362020;
        public static final int bussiness_category_title = 2131362021;
        public static final int cancelBtn = 2131362025;
        public static final int cancel_dlg = 2131362027;
        public static final int canceldlg = 2131362028;
        public static final int card_view = 2131362029;
        public static final int carry_original_color = 2131362032;
        public static final int carry_original_font = 2131362033;
        public static final int carry_original_opacity = 2131362034;
        public static final int carry_original_shadow = 2131362035;
        public static final int categoryTitle = 2131362036;
        public static final int category_title = 2131362037;
        public static final int child_parent_card = 2131362048;
        public static final int clear_my_et_text_search = 2131362051;
        public static final int clear_text_from_et = 2131362053;
        public static final int closeBtn = 2131362057;
        public static final int close_business_activity = 2131362058;
        public static final int close_color_for_text_layout = 2131362059;
        public static final int close_esports_activity = 2131362060;
        public static final int close_font_recyler_layout = 2131362061;
        public static final int close_opasity_layout = 2131362062;
        public static final int close_search_screen = 2131362063;
        public static final int close_shadow_layout = 2131362064;
        public static final int colorPicker = 2131362067;
        public static final int color_for_text_container = 2131362068;
        public static final int colored_parent = 2131362069;
        public static final int confirmBtn = 2131362073;
        public static final int continue_purchasing_container = 2131362081;
        public static final int create_logo = 2131362088;
        public static final int deleteBtn = 2131362099;
        public static final int df = 2131362108;
        public static final int drawer_layout = 2131362126;
        public static final int edit_img = 2131362132;
        public static final int emptyMedia = 2131362137;
        public static final int enjoy_features_tv = 2131362140;
        public static final int esports_category_title = 2131362143;
        public static final int esports_cateogories_list = 2131362144;
        public static final int esports_cateogry_icon = 2131362145;
        public static final int esports_container = 2131362146;
        public static final int esports_horizontal_categories_recycler = 2131362147;
        public static final int esports_logo_container = 2131362148;
        public static final int esports_premium_screen_option = 2131362149;
        public static final int et_for_logo_name = 2131362150;
        public static final int exit_my_app = 2131362152;
        public static final int font_list_container = 2131362180;
        public static final int font_title = 2131362181;
        public static final int framelayout = 2131362184;
        public static final int galleryLayout = 2131362187;
        public static final int goArrow = 2131362225;
        public static final int gridView = 2131362229;
        public static final int guide_line_end = 2131362233;
        public static final int header = 2131362235;
        public static final int header_layout = 2131362236;
        public static final int header_parent = 2131362237;
        public static final int hide_color_picker_recycler_view = 2131362239;
        public static final int hide_icon_picker_recycler_view = 2131362240;
        public static final int hide_shapes_recycler_view = 2131362241;
        public static final int hide_text_properties_option = 2131362242;
        public static final int home_header = 2131362246;
        public static final int horizontal_guideline = 2131362248;
        public static final int horizontal_list_view_for_bg_colors = 2131362249;
        public static final int horizontal_list_view_for_fonts = 2131362250;
        public static final int horizontal_list_view_for_icons = 2131362251;
        public static final int horizontal_list_view_for_shapes = 2131362252;
        public static final int horizontal_list_view_for_text_colors = 2131362253;
        public static final int howToUseText = 2131362255;
        public static final int id_rvicons = 2131362259;
        public static final int id_rvshapes = 2131362260;
        public static final int imglesson = 2131362267;
        public static final int intro_img = 2131362274;
        public static final int intro_title = 2131362275;
        public static final int ivPres = 2131362280;
        public static final int iv_cancel_this = 2131362281;
        public static final int iv_category_title = 2131362282;
        public static final int iv_create_my_logo = 2131362283;
        public static final int iv_do_forward_button = 2131362284;
        public static final int iv_feature = 2131362285;
        public static final int iv_icon = 2131362286;
        public static final int iv_items = 2131362287;
        public static final int iv_minus_for_opacity = 2131362288;
        public static final int iv_minus_for_shadow = 2131362289;
        public static final int iv_no_adds = 2131362290;
        public static final int iv_plus_for_opacity = 2131362291;
        public static final int iv_plus_for_shadow = 2131362292;
        public static final int iv_premium_fonts = 2131362293;
        public static final int iv_premium_shapes = 2131362294;
        public static final int iv_search_me = 2131362295;
        public static final int iv_search_premium = 2131362296;
        public static final int iv_undo_backward_button = 2131362297;
        public static final int lin1 = 2131362307;
        public static final int lin2 = 2131362308;
        public static final int ll_title_desc = 2131362315;
        public static final int loadingcard = 2131362316;
        public static final int logo = 2131362317;
        public static final int logo_container_business = 2131362318;
        public static final int logo_container_professional = 2131362319;
        public static final int logo_name = 2131362320;
        public static final int logo_name_container = 2131362321;
        public static final int mainImageView = 2131362324;
        public static final int main_native_add_layout = 2131362326;
        public static final int more_apps = 2131362362;
        public static final int my_guideline = 2131362391;
        public static final int native_ad_advertiser = 2131362392;
        public static final int native_ad_body = 2131362393;
        public static final int native_ad_call_to_action = 2131362394;
        public static final int native_ad_icon = 2131362395;
        public static final int native_ad_layout = 2131362396;
        public static final int native_ad_media = 2131362397;
        public static final int native_ad_social_context = 2131362398;
        public static final int native_ad_sponsored_label = 2131362399;
        public static final int native_ad_title = 2131362400;
        public static final int native_icon_container = 2131362404;
        public static final int navigate_back = 2131362405;
        public static final int navigation_ad = 2131362406;
        public static final int navigation_header_img = 2131362414;
        public static final int navigation_icon = 2131362415;
        public static final int navigation_layout = 2131362416;
        public static final int navigation_rv = 2131362417;
        public static final int navigation_title = 2131362418;
        public static final int off_50 = 2131362432;
        public static final int opacitybar = 2131362436;
        public static final int opasity_bottom_container = 2131362437;
        public static final int opasity_title = 2131362438;
        public static final int open_drawer_button = 2131362439;
        public static final int parent_logo_container = 2131362448;
        public static final int parent_sticker_container = 2131362450;
        public static final int premium_ads_container = 2131362463;
        public static final int premium_content_tv = 2131362464;
        public static final int premium_fonts_container = 2131362465;
        public static final int premium_view = 2131362466;
        public static final int professional_container = 2131362470;
        public static final int progressBar = 2131362471;
        public static final int rate_app = 2131362475;
        public static final int rectangle_ad_layout = 2131362477;
        public static final int rel = 2131362479;
        public static final int remove_adds_container = 2131362480;
        public static final int rl_app_detail = 2131362493;
        public static final int rv_child = 2131362498;
        public static final int rv_search_categories = 2131362499;
        public static final int save_logo = 2131362500;
        public static final int saved_files = 2131362503;
        public static final int screen_viewpager = 2131362507;
        public static final int scrolview = 2131362514;
        public static final int search_large_native_container = 2131362522;
        public static final int search_main_categories = 2131362524;
        public static final int search_screen_banner = 2131362526;
        public static final int search_symbol = 2131362528;
        public static final int shadowBar = 2131362546;
        public static final int shadow_title = 2131362547;
        public static final int shareBtn = 2131362548;
        public static final int share_app = 2131362549;
        public static final int share_bannner_logo = 2131362550;
        public static final int share_my_app_button = 2131362551;
        public static final int show_color_picker_for_shdow = 2131362558;
        public static final int show_image = 2131362559;
        public static final int specific_category_recycler = 2131362577;
        public static final int specific_logo_paret = 2131362578;
        public static final int splash_logo_main = 2131362580;
        public static final int tab_indicator = 2131362605;
        public static final int term = 2131362619;
        public static final int terms = 2131362620;
        public static final int terms_layout = 2131362621;
        public static final int termslink = 2131362622;
        public static final int text_color_title = 2131362631;
        public static final int text_editor_parent = 2131362632;
        public static final int text_properties_container = 2131362636;
        public static final int text_proptery_add_text_color = 2131362637;
        public static final int text_proptery_add_text_font = 2131362638;
        public static final int text_proptery_add_text_opacity = 2131362639;
        public static final int text_proptery_add_text_shadow = 2131362640;
        public static final int title = 2131362649;
        public static final int title_layout = 2131362651;
        public static final int tv_ad = 2131362666;
        public static final int tv_add_text = 2131362667;
        public static final int tv_business_title = 2131362668;
        public static final int tv_esports_first = 2131362669;
        public static final int tv_esports_second = 2131362670;
        public static final int tv_for_enjoying_app = 2131362671;
        public static final int tv_for_enjoying_app_description = 2131362672;
        public static final int tv_for_exit_app = 2131362673;
        public static final int tv_for_exit_app_description = 2131362674;
        public static final int tv_for_premium_fonts = 2131362675;
        public static final int tv_logo_for_second_stroke = 2131362676;
        public static final int tv_logo_name_for_business = 2131362677;
        public static final int tv_logo_name_for_esports = 2131362678;
        public static final int tv_long_desc = 2131362679;
        public static final int tv_not_now = 2131362680;
        public static final int tv_premium_logos = 2131362681;
        public static final int tv_premium_title = 2131362682;
        public static final int tv_privacy_policy = 2131362683;
        public static final int tv_remove_add_title = 2131362684;
        public static final int tv_short_desc = 2131362685;
        public static final int tv_skip_intro = 2131362686;
        public static final int tv_terms_conditions = 2131362687;
        public static final int tv_title = 2131362688;
        public static final int tv_title_for_color_picker = 2131362689;
        public static final int unlimited_access_tv = 2131362694;
        public static final int vertical_guide_line = 2131362697;
        public static final int visiting_card_app_link_clicker = 2131362708;
        public static final int whatsappBtn = 2131362710;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_business_categories = 2131558428;
        public static final int activity_dashboard = 2131558429;
        public static final int activity_esports_categories = 2131558430;
        public static final int activity_image_share = 2131558431;
        public static final int activity_intro = 2131558432;
        public static final int activity_logo_maker_editor = 2131558433;
        public static final int activity_main = 2131558434;
        public static final int activity_make_search_logos = 2131558435;
        public static final int activity_open_specific_category = 2131558436;
        public static final int activity_pre_splash_screen = 2131558437;
        public static final int activity_premium_screen = 2131558438;
        public static final int activity_splash_screen = 2131558439;
        public static final int ad_layout_admob = 2131558440;
        public static final int add_text_dialog_content = 2131558443;
        public static final int admob_native_layout = 2131558445;
        public static final int app_exit_dialog_content = 2131558446;
        public static final int applovin_native_layout = 2131558464;
        public static final int applovin_native_layout2 = 2131558465;
        public static final int card_view_circle = 2131558468;
        public static final int card_view_color_item = 2131558469;
        public static final int card_view_font_item = 2131558470;
        public static final int card_view_local_gallery_adapter = 2131558471;
        public static final int card_view_shape_item = 2131558472;
        public static final int card_view_specific_image = 2131558473;
        public static final int colorpicker_dialoge = 2131558474;
        public static final int content_main = 2131558475;
        public static final int custom_data_view = 2131558477;
        public static final int custom_notification_layout = 2131558479;
        public static final int delete_dialog = 2131558480;
        public static final int dialog = 2131558496;
        public static final int item_list = 2131558517;
        public static final int lay_bgimages = 2131558518;
        public static final int layout_screen = 2131558519;
        public static final int layoutshapes = 2131558520;
        public static final int loading_layout = 2131558521;
        public static final int native_ad_layout_fb = 2131558592;
        public static final int native_custom_ad_view = 2131558594;
        public static final int parent_recycler = 2131558601;
        public static final int rate_app_dialog_content = 2131558602;
        public static final int row_nav_drawer = 2131558603;
        public static final int save_option_layout = 2131558604;
        public static final int saved_logos = 2131558605;
        public static final int show_adapter_add = 2131558610;
        public static final int show_rectangle_add = 2131558611;
        public static final int watchad_atsave = 2131558613;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_foreground = 2131755009;
        public static final int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int add_loading = 2131886080;
        public static final int anim_premium = 2131886081;
        public static final int arrow_white = 2131886085;
        public static final int arrows = 2131886086;
        public static final int arrows_black = 2131886087;
        public static final int lotti = 2131886089;

        private raw() {
        }
    }

    public static final class string {
        public static final int ADMOB_INTER_ID_DEFAULT = 2131951616;
        public static final int ADMOB_NATIVE_ID_DEFAULT = 2131951617;
        public static final int IN_APP_KEY = 2131951618;
        public static final int IN_APP_PRODUCT_ID = 2131951619;
        public static final int ad = 2131951647;
        public static final int adds_app_id = 2131951648;
        public static final int app_name = 2131951704;
        public static final int applovin_sdk_key = 2131951737;
        public static final int canceltxt = 2131951746;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951751;
        public static final int default_web_client_id = 2131951771;
        public static final int errorImg = 2131951772;
        public static final int esports_title = 2131951775;
        public static final int gcm_defaultSenderId = 2131951783;
        public static final int google_api_key = 2131951896;
        public static final int google_app_id = 2131951897;
        public static final int google_crash_reporting_api_key = 2131951898;
        public static final int google_storage_bucket = 2131951899;
        public static final int instaappTxt = 2131951902;
        public static final int logo_create_text = 2131951904;
        public static final int logo_name = 2131951905;
        public static final int logos_title = 2131951906;
        public static final int navigation_drawer_close = 2131952005;
        public static final int navigation_drawer_open = 2131952006;
        public static final int ok_string = 2131952014;
        public static final int privacy_policy = 2131952020;
        public static final int privacy_text = 2131952021;
        public static final int professional_title = 2131952022;
        public static final int project_id = 2131952023;
        public static final int removeOpt = 2131952024;
        public static final int removeTxt = 2131952025;
        public static final int search = 2131952033;
        public static final int shareTxt = 2131952038;
        public static final int share_app_title = 2131952039;
        public static final int splash_start_button_text = 2131952042;
        public static final int terms_text = 2131952044;
        public static final int whatsappTxt = 2131952046;
        public static final int yestxt = 2131952047;

        private string() {
        }
    }

    public static final class style {
        public static final int CustomAlertDialog = 2132017469;
        public static final int MyAlertDialogStyle = 2132017491;
        public static final int Theme_AppCompat_Launcher = 2132017711;
        public static final int Theme_FreeLogoMaker = 2132017726;
        public static final int progressColor = 2132018354;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] StickerView = {attr.borderAlpha, attr.borderColor, attr.bringToFrontCurrentSticker, attr.showBorder, attr.showIcons};
        public static final int StickerView_borderAlpha = 0;
        public static final int StickerView_borderColor = 1;
        public static final int StickerView_bringToFrontCurrentSticker = 2;
        public static final int StickerView_showBorder = 3;
        public static final int StickerView_showIcons = 4;
        public static final int[] StrokedTextAttrs = {attr.outlineStrokeColor, attr.textHintStrokeColor, attr.textHintStrokeWidth, attr.textStrokeColor, attr.textStrokeWidth};
        public static final int StrokedTextAttrs_outlineStrokeColor = 0;
        public static final int StrokedTextAttrs_textHintStrokeColor = 1;
        public static final int StrokedTextAttrs_textHintStrokeWidth = 2;
        public static final int StrokedTextAttrs_textStrokeColor = 3;
        public static final int StrokedTextAttrs_textStrokeWidth = 4;

        private styleable() {
        }
    }

    public static final class transition {
        public static final int slide_out_down = 2132148224;
        public static final int slide_up_dialog = 2132148225;

        private transition() {
        }
    }

    public static final class xml {
        public static final int file_paths = 2132213760;
        public static final int network_security_config = 2132213762;
        public static final int remote_config_defaults = 2132213763;

        private xml() {
        }
    }
}
