package com.moe.base;

import com.moe.koutlet.R;

/**
 * View ids the code reads by name, each taken from R (not compile-time constants).
 */
public final class ViewIds {

    public static int loadingFailLayout = R.id.loadingFailLayout;
    public static int loadingImage = R.id.loadingImage;
    public static int retryText = R.id.retryText;
    public static int toastText = R.id.toastText;
    public static int toastIcon = R.id.toastIcon;
    public static int imageToastText = R.id.imageToastText;
    public static int loadingIndicator = R.id.loadingIndicator;

    private ViewIds() {
    }
}
