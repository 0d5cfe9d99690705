package com.moe.koutlet;

/**
 * Both values lie above every ResourceIdsPrimary value, so none collide.
 */
public final class ResourceIdsSecondary
{
    public static int lowerA = 2131886080;
    public static int lowerB = 2131886084;
}
