package com.telsavik.smartads;

@SuppressWarnings("all")
public final class R {
  private R() {}

  public static final class color {
    public static final int black=0x7f06004a;

    public static final int purple_200=0x7f0602c9;

    public static final int purple_500=0x7f0602ca;

    public static final int purple_700=0x7f0602cb;

    public static final int teal_200=0x7f0602d8;

    public static final int teal_700=0x7f0602d9;

    public static final int white=0x7f0602dc;

    private color() {}
  }

  public static final class drawable {
    public static final int ic_launcher_background=0x7f0801e1;

    public static final int ic_launcher_foreground=0x7f0801e2;

    public static final int nativead_btn_round=0x7f08026d;

    public static final int shaperound=0x7f0802a4;

    public static final int strokeshape=0x7f0802af;

    private drawable() {}
  }

  public static final class id {
    public static final int ad_app_icon;

    public static final int ad_body;

    public static final int ad_call_to_action;

    public static final int ad_choices_container;

    public static final int ad_headline;

    public static final int ad_media;

    public static final int ad_unit=0x7f0a0051;

    public static final int animationView=0x7f0a008e;

    public static final int cardview=0x7f0a00ee;

    public static final int native_ad_advertiser;

    public static final int native_ad_body;

    public static final int native_ad_call_to_action;

    public static final int native_ad_icon;

    public static final int native_ad_media;

    public static final int native_ad_social_context;

    public static final int native_ad_sponsored_label;

    public static final int native_ad_title;

    static {
      ad_app_icon = 0x7f0a0047;
      ad_body = 0x7f0a0048;
      ad_call_to_action = 0x7f0a0049;
      ad_choices_container = 0x7f0a004a;
      ad_headline = 0x7f0a004e;
      ad_media = 0x7f0a004f;
      native_ad_advertiser = 0x7f0a0258;
      native_ad_body = 0x7f0a0259;
      native_ad_call_to_action = 0x7f0a025a;
      native_ad_icon = 0x7f0a025b;
      native_ad_media = 0x7f0a025d;
      native_ad_social_context = 0x7f0a025e;
      native_ad_sponsored_label = 0x7f0a025f;
      native_ad_title = 0x7f0a0260;
    }

    private id() {}
  }

  public static final class layout {
    public static final int ad_layout_new_nomedia;

    public static final int ad_layout_new_withmedia;

    public static final int fb_native_layout;

    public static final int loading_layout;

    public static final int native_ad_layout_lovin;

    static {
      ad_layout_new_nomedia = 0x7f0d0029;
      ad_layout_new_withmedia = 0x7f0d002a;
      fb_native_layout = 0x7f0d0062;
      loading_layout = 0x7f0d0079;
      native_ad_layout_lovin = 0x7f0d00c1;
    }

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher=0x7f100000;

    public static final int ic_launcher_round=0x7f100002;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name=0x7f130058;

    private string() {}
  }

  public static final class style {
    public static final int Theme_QiblaFinderNew=0x7f14028a;

    private style() {}
  }
}
