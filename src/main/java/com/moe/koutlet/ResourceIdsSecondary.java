package com.moe.koutlet;

/**
 * Both values lie above every ResourceIdsPrimary value, so none collide.
 */
public final class ResourceIdsSecondary
{
    public static int lowerA = 2131886080;
    public static int lowerB = 2131886084;

    // Named members the code reads, each taken from R.
    public static int luckyDrawSound = R.raw.lucky_draw_sound;
    public static int luckyDrawMusic = R.raw.lucky_draw_music;
}
