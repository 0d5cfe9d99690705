package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for the info row layout, holding seven final views.
 */
public abstract class InfoRowBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView actionText;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final TextView valueText;

    /**
     * The bottom layout comes before the top layout. The four TextViews follow in the order
     * action, subtitle, title, value. Same-typed parameters passed swapped still compile.
     */
    public InfoRowBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout bottomLayout
            , ConstraintLayout topLayout
            , ImageView iconView
            , TextView actionText
            , TextView subtitleText
            , TextView titleText
            , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.bottomLayout = bottomLayout;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.topLayout = topLayout;
        this.valueText = valueText;
    }
}
