/*
 * Holds final references to one ImageView, a root ConstraintLayout and three TextViews so callers
 * reach them as fields instead of looking them up by id. The abstract class can only be created
 * through a subclass, whose constructor call hands the first three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

// 通用卡片绑定
public abstract class CardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    /**
     * The constructor takes titleText, subtitleText, valueText in that order, which differs from
     * the field order; all three are TextViews, so a swap compiles but shows text in the wrong
     * view.
     */
    public CardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView iconView, TextView titleText, TextView subtitleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
