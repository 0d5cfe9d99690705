/*
 * Holds direct references to the views of a layout with a radio selection: two ConstraintLayouts,
 * two LinearLayouts, seven TextViews and one RadioButton. The class is abstract, so a subclass
 * finds these views and passes them to the constructor. The constructor stores each one in a
 * public final field and forwards the binding component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioTextBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final LinearLayout optionLayout;
    @NonNull
    public final LinearLayout optionsContainer;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final RadioButton selectionButton;
    @NonNull
    public final TextView valueText;

    /**
     * Parameters do not follow the field declaration order, so a subclass must pass views in
     * exactly this sequence, from primaryText first to selectionButton last. Swapping two
     * TextViews still compiles but assigns them to the wrong fields. Each reference is stored as
     * given, without a null check.
     */
    public RadioTextBinding(Object _bindingComponent, View _root, int _localFieldCount
           , TextView primaryText
           , ConstraintLayout contentLayout
           , TextView subtitleText
           , LinearLayout optionLayout
           , LinearLayout optionsContainer
           , TextView labelText
           , TextView valueText
           , ConstraintLayout footerLayout
           , TextView hintText
           , TextView errorText
           , TextView counterText
           , RadioButton selectionButton
        ) {
        // ViewDataBinding uses _localFieldCount to size its table of observed fields. It must be
        // set before this class's own assignments run.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.optionLayout = optionLayout;
        this.optionsContainer = optionsContainer;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerLayout = footerLayout;
        this.hintText = hintText;
        this.errorText = errorText;
        this.counterText = counterText;
        this.selectionButton = selectionButton;
    }

}
