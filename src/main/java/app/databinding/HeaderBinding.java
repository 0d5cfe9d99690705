/*
 * Base type for a header row binding, holding the row's ConstraintLayout, two ImageViews and a
 * MarqueeTextView. A subclass supplies these views after finding them in its inflated layout. This
 * class adds no binding logic; dirty tracking and rebinding stay with the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Header row: its layout, two icons and a scrolling text.
 */
public abstract class HeaderBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clProductBundle;

    @NonNull
    public final android.widget.ImageView startIcon;

    @NonNull
    public final android.widget.ImageView endIcon;

    @NonNull
    public final com.moe.koutlet.widget.MarqueeTextView marqueeText;

    public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clProductBundle
        , android.widget.ImageView startIcon
        , android.widget.ImageView endIcon
        , com.moe.koutlet.widget.MarqueeTextView marqueeText
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields it has to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.clProductBundle = clProductBundle;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.marqueeText = marqueeText;
    }
}
