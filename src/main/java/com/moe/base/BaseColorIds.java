package com.moe.base;

import com.moe.koutlet.R;

/**
 * Colour resource ids the code reads by name, each taken from R (not compile-time constants).
 */
public final class BaseColorIds {

    public static int transparent = R.color.transparent;

    private BaseColorIds() {
    }
}
