/*
 * Gives typed access to eleven views of a form row: two ConstraintLayouts, two LinearLayouts, six
 * TextViews and a RadioButton. No inflate helper is declared, so instances come only from a
 * concrete subclass that finds these views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioFormBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final RadioButton optionRadio;

    /**
     * The superclass is built first with the root and the local field count. The eleven views are
     * then stored by matching parameter name. They are final, so a view that is replaced in the
     * hierarchy later is not reflected here.
     */
    public RadioFormBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout rootLayout, TextView titleText, LinearLayout leftLayout,
            LinearLayout rightLayout, TextView labelText, TextView valueText, ConstraintLayout itemLayout,
            TextView hintText, TextView descText, TextView actionText, RadioButton optionRadio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.itemLayout = itemLayout;
        this.hintText = hintText;
        this.descText = descText;
        this.actionText = actionText;
        this.optionRadio = optionRadio;
    }
}
