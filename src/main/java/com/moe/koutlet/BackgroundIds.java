package com.moe.koutlet;

/**
 * Drawable resource ids the code reads by name, each taken from R (not compile-time constants).
 */
public final class BackgroundIds {

    public static int inactiveAction = R.drawable.inactive_action;
    public static int activeAction = R.drawable.active_action;

    private BackgroundIds() {
    }
}
