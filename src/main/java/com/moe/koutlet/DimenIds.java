package com.moe.koutlet;

/**
 * Dimension resource ids the code reads by name, each taken from R (not compile-time constants).
 */
public final class DimenIds {

    public static int galleryItemSpacing = R.dimen.galleryItemSpacing;

    private DimenIds() {
    }
}
