package com.moe.base;

import com.moe.koutlet.R;

/**
 * Dimension resource ids the code reads by name, each taken from R (not compile-time constants).
 */
public final class DimenRes {

    public static int indicatorHeight = R.dimen.indicatorHeight;

    private DimenRes() {
    }
}
