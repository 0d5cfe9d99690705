package com.moe.base;

import com.moe.koutlet.R;

/**
 * Style resource ids the code reads by name, each taken from R (not compile-time constants).
 */
public final class BaseStyleIds {

    public static int dialogTheme = R.style.dialogTheme;

    private BaseStyleIds() {
    }
}
