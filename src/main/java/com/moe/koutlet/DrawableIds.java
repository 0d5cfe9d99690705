/*
 * Holds fifteen drawable ids as public static int fields set from R when the class loads: submit
 * and button states, active and inactive icons and backgrounds, a list divider, a product view
 * background and five member level backgrounds.
 */
package com.moe.koutlet;

/**
 * Drawable resource ids the code reads by name, each taken from R (not compile-time constants).
 */
public final class DrawableIds {

    public static int buttonAvailable = R.drawable.button_available;
    public static int buttonUnavailable = R.drawable.button_unavailable;
    public static int inactiveIcon = R.drawable.inactive_icon;
    public static int inactiveBackground = R.drawable.inactive_background;
    public static int activeIcon = R.drawable.active_icon;
    public static int activeBackground = R.drawable.active_background;
    public static int bgSubmitEnabled = R.drawable.bg_submit_enabled;
    public static int bgSubmitDisabled = R.drawable.bg_submit_disabled;
    public static int listDivider = R.drawable.list_divider;
    public static int productViewBackground = R.drawable.product_view_background;
    /**
     * Levels 1 to 5 each have their own field; there is no array indexed by level here, so the
     * level number has to be turned into one of these names.
     */
    public static int memberBgLevel1 = R.drawable.member_bg_level1;
    public static int memberBgLevel2 = R.drawable.member_bg_level2;
    public static int memberBgLevel3 = R.drawable.member_bg_level3;
    public static int memberBgLevel4 = R.drawable.member_bg_level4;
    public static int memberBgLevel5 = R.drawable.member_bg_level5;

    private DrawableIds() {
    }
}
