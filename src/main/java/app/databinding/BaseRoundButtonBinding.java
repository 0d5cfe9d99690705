package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for inflated binding classes. Actual binding class extends this class.
 */
public abstract class BaseRoundButtonBinding extends ViewDataBinding {
    
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.ImageView arrowIcon;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * roundButton is the only argument of its type, so it cannot be confused with the TextViews
     * around it.
     */
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton roundButton;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView badgeText;
    @NonNull
    public final android.widget.TextView tagText;

    /**
     * Initializes the views contained in this binding.
     *
     * @param bindingComponent - The binding component passed to the base class.
     * @param root             - The root view of the layout.
     * @param localFieldCount  - The number of variables in this layout
     * @param rootLayout         - bound from the layout.
     * @param iconView         - bound from the layout.
     * @param arrowIcon         - bound from the layout.
     * @param titleText         - bound from the layout.
     * @param roundButton         - bound from the layout.
     * @param subtitleText         - bound from the layout.
     * @param detailText         - bound from the layout.
     * @param priceText         - bound from the layout.
     * @param badgeText         - bound from the layout.
     * @param tagText         - bound from the layout.
     */
    public BaseRoundButtonBinding(Object bindingComponent, View root,
                          int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView iconView, android.widget.ImageView arrowIcon, android.widget.TextView titleText, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton roundButton, android.widget.TextView subtitleText, android.widget.TextView detailText, android.widget.TextView priceText, android.widget.TextView badgeText, android.widget.TextView tagText
    ) {
        // Java requires the super call before any field write. localFieldCount is passed through
        // unchanged.
        super(bindingComponent, root, localFieldCount);

        // Views are matched by position. Six TextViews (title, subtitle, detail, price, badge,
        // tag) and two ImageViews (iconView, arrowIcon) share types, so swaps among them compile
        // and mis-wire silently.
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.arrowIcon = arrowIcon;
        this.titleText = titleText;
        this.roundButton = roundButton;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.priceText = priceText;
        this.badgeText = badgeText;
        this.tagText = tagText;
    }
}
