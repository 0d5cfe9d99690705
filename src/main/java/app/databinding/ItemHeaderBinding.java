package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Header row with a title, subtitle and divider. tvValidTime and subtitleView share a type, so
 * passing them swapped still compiles.
 */
public abstract class ItemHeaderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout clLuckyDrawBottom;

    @NonNull
    public final TextView tvValidTime;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final View divider;

    public ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clLuckyDrawBottom 
        , TextView tvValidTime 
        , TextView subtitleView 
        , View divider 
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLuckyDrawBottom = clLuckyDrawBottom;
        this.tvValidTime = tvValidTime;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }

}
