package com.moe.base;

import com.moe.koutlet.R;

/**
 * Drawable resource ids the code reads by name, each taken from R (not compile-time constants).
 */
public final class DrawableIds {

    public static int warningIcon = R.drawable.warning_icon;

    private DrawableIds() {
    }
}
