package com.moe.koutlet;

/**
 * Drawable resource ids the code reads by name, each taken from R (not compile-time constants).
 */
public final class ImageIds {

    public static int reType2Icon = R.drawable.re_type2_icon;
    public static int reType1Icon = R.drawable.re_type1_icon;

    private ImageIds() {
    }
}
