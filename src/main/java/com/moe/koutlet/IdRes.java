/*
 * Holds twenty view ids as public static int fields read from R when the class initialises:
 * containers that fragments go into, the views of a product row such as image, name, size, price
 * and quantity, and labels for evaluation, welfare, limit, refund status and bundling.
 */
package com.moe.koutlet;

/**
 * View ids the code reads by name, each taken from R (not compile-time constants).
 */
public final class IdRes {

    /**
     * Each value is the R.id of the same name, so renaming a view id in XML means changing the
     * right-hand side here too, or this class stops compiling.
     */
    public static int voucherFragmentContainer = R.id.voucherFragmentContainer;
    public static int fragmentContainer = R.id.fragmentContainer;
    public static int productImage = R.id.productImage;
    public static int productName = R.id.productName;
    public static int productSize = R.id.productSize;
    public static int productPrice = R.id.productPrice;
    public static int productQuantity = R.id.productQuantity;
    public static int evaluateText = R.id.evaluateText;
    public static int welfareText = R.id.welfareText;
    public static int limitText = R.id.limitText;
    public static int refundStatusText = R.id.refundStatusText;
    public static int productTagButton = R.id.productTagButton;
    public static int bundledText = R.id.bundledText;
    public static int freeLayout = R.id.freeLayout;
    public static int cmLayout = R.id.cmLayout;
    public static int ldLayout = R.id.ldLayout;
    public static int freeText = R.id.freeText;
    public static int getTaskAdapterOf = R.id.getTaskAdapterOf;
    public static int myFeedbackContainer = R.id.myFeedbackContainer;
    public static int feedbackContainer = R.id.feedbackContainer;

    private IdRes() {
    }
}
