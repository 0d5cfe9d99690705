package com.moe.base;

import com.moe.koutlet.R;

/**
 * Dimension resource ids the code reads by name, each taken from R (not compile-time constants).
 */
public final class DimenIds {

    public static int itemSpacing = R.dimen.itemSpacing;

    private DimenIds() {
    }
}
