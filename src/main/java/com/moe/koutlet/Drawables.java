package com.moe.koutlet;

/**
 * Drawable resource ids the code reads by name, each taken from R (not compile-time constants).
 */
public final class Drawables {

    public static int passwordHiddenIcon = R.drawable.password_hidden_icon;
    public static int passwordVisibleIcon = R.drawable.password_visible_icon;

    private Drawables() {
    }
}
