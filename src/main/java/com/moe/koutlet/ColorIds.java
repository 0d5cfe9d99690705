/*
 * Holds sixteen colour ids as public static int fields, each filled in from R when the class is
 * first initialised, so callers can pass them to colour lookups without naming R themselves.
 */
package com.moe.koutlet;

/**
 * Colour resource ids the code reads by name, each taken from R (not compile-time constants).
 */
public final class ColorIds {

    /**
     * The fields are not final, so a read returns whatever was last assigned, which is the R value
     * unless some code writes to the field.
     */
    public static int numberHighlight = R.color.numberHighlight;
    public static int receiveTypeHighlight = R.color.receiveTypeHighlight;
    public static int receiveTypeNormal = R.color.receiveTypeNormal;
    public static int inactiveText = R.color.inactiveText;
    public static int actionText = R.color.actionText;
    public static int inactiveStroke = R.color.inactiveStroke;
    public static int activeText = R.color.activeText;
    public static int highlightPrice = R.color.highlightPrice;
    public static int normalPrice = R.color.normalPrice;
    public static int voucherLimitHighlight = R.color.voucherLimitHighlight;
    public static int hintText = R.color.hintText;
    public static int discountText = R.color.discountText;
    public static int primaryText = R.color.primaryText;
    public static int toolbarBackground = R.color.toolbarBackground;
    public static int tabTextNormal = R.color.tabTextNormal;
    public static int taskTipHighlight = R.color.taskTipHighlight;

    /**
     * The private constructor keeps the class a pure holder of ids that is never instantiated.
     */
    private ColorIds() {
    }
}
