package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for inflated binding classes. Actual binding class extends this class.
 */
public abstract class BaseRoundButtonBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clShippingFee;
    
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView ivSoldOut;
    @NonNull
    public final android.widget.ImageView arrowIcon;
    @NonNull
    public final android.widget.TextView tvOriginShippingFee;
    /**
     * tvReceivedTime is the only argument of its type, so it cannot be confused with the TextViews
     * around it.
     */
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tvReceivedTime;
    @NonNull
    public final android.widget.TextView tvFreeShipping;
    @NonNull
    public final android.widget.TextView tvRealShippingFee;
    @NonNull
    public final android.widget.TextView tvAddAddress;
    @NonNull
    public final android.widget.TextView tvWarehouse;
    @NonNull
    public final android.widget.TextView tagText;

    /**
     * Initializes the views contained in this binding.
     *
     * @param bindingComponent - The binding component passed to the base class.
     * @param root             - The root view of the layout.
     * @param localFieldCount  - The number of variables in this layout
     * @param rootLayout         - bound from the layout.
     * @param ivSoldOut         - bound from the layout.
     * @param arrowIcon         - bound from the layout.
     * @param tvOriginShippingFee         - bound from the layout.
     * @param tvReceivedTime         - bound from the layout.
     * @param tvFreeShipping         - bound from the layout.
     * @param tvRealShippingFee         - bound from the layout.
     * @param tvAddAddress         - bound from the layout.
     * @param tvWarehouse         - bound from the layout.
     * @param tagText         - bound from the layout.
     */
    public BaseRoundButtonBinding(Object bindingComponent, View root,
                          int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView ivSoldOut, android.widget.ImageView arrowIcon, android.widget.TextView tvOriginShippingFee, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tvReceivedTime, android.widget.TextView tvFreeShipping, android.widget.TextView tvRealShippingFee, android.widget.TextView tvAddAddress, android.widget.TextView tvWarehouse, android.widget.TextView tagText
    ) {
        // Java requires the super call before any field write. localFieldCount is passed through
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        this.clShippingFee = root.findViewById(com.moe.koutlet.R.id.clShippingFee);

        // Views are matched by position. Six TextViews (title, subtitle, detail, price, badge,
        // tag) and two ImageViews (ivSoldOut, arrowIcon) share types, so swaps among them compile
        // and mis-wire silently.
        this.rootLayout = rootLayout;
        this.ivSoldOut = ivSoldOut;
        this.arrowIcon = arrowIcon;
        this.tvOriginShippingFee = tvOriginShippingFee;
        this.tvReceivedTime = tvReceivedTime;
        this.tvFreeShipping = tvFreeShipping;
        this.tvRealShippingFee = tvRealShippingFee;
        this.tvAddAddress = tvAddAddress;
        this.tvWarehouse = tvWarehouse;
        this.tagText = tagText;
    }
}
