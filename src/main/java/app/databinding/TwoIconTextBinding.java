/*
 * Abstract binding holding two icons and two text labels. The constructor initialises
 * ViewDataBinding with the component, root and observable-field count, then stores leftIcon,
 * rightIcon, subtitleView and titleView in the order received, so same-typed arguments are told
 * apart only by position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoIconTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    public TwoIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon, ImageView rightIcon, TextView subtitleView, TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

}
