package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for an input form row: a labelled value area, an editable field with clear,
 * search and send icons, and hint and error lines below. All sixteen views are final and non-null.
 */
public abstract class InputFormBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final ImageView sendIcon;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final View separator;

    /**
     * Argument order must match the field list. Several parameters share a type, so swapping two
     * ImageViews or TextViews still compiles but binds the wrong view.
     */
    public InputFormBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, ImageView leftIcon, ImageView rightIcon,
            ConstraintLayout containerLayout, ImageView moreIcon, TextView labelText, TextView valueText,
            ImageView arrowIcon, ImageView clearIcon, ImageView searchIcon, EditText inputEdit, ImageView sendIcon,
            ConstraintLayout bottomLayout, TextView hintText, TextView errorText, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.containerLayout = containerLayout;
        this.moreIcon = moreIcon;
        this.labelText = labelText;
        this.valueText = valueText;
        this.arrowIcon = arrowIcon;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.inputEdit = inputEdit;
        this.sendIcon = sendIcon;
        this.bottomLayout = bottomLayout;
        this.hintText = hintText;
        this.errorText = errorText;
        this.separator = separator;
    }

    @NonNull
    public static InputFormBinding2 inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component. The cast happens in the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component form, kept deprecated.
     */
    @Deprecated
    @NonNull
    public static InputFormBinding2 inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the inputForm layout is bound to another class.
        return (InputFormBinding2) ViewDataBinding.inflateInternal(inflater,
                com.moe.koutlet.LayoutRes.inputForm, root, attachToRoot, component);
    }

}
