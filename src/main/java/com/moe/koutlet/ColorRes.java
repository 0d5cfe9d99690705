package com.moe.koutlet;

/**
 * Colour resource ids the code reads by name, each taken from R (not compile-time constants).
 */
public final class ColorRes {

    public static int hot_search_tag_text = R.color.hot_search_tag_text;
    public static int couponActivityText = R.color.couponActivityText;
    public static int couponText = R.color.couponText;
    public static int colorPrimary = R.color.colorPrimary;
    public static int textColorPrimary = R.color.textColorPrimary;

    private ColorRes() {
    }
}
