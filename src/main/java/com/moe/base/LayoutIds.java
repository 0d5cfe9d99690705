package com.moe.base;

import com.moe.koutlet.R;

/**
 * Layout resource ids the code reads by name, each taken from R (not compile-time constants).
 */
public final class LayoutIds {

    public static int gifCommonLoadView = R.layout.gif_common_load_view;
    public static int toast = R.layout.toast;
    public static int imageToast = R.layout.image_toast;
    public static int commonLoadView = R.layout.common_load_view;

    private LayoutIds() {
    }
}
