/*
 * Gives a checkable list row typed access to its title, two check boxes, a container, icons and
 * three text lines, and creates the row from a fixed layout. The two inflate methods form a chain:
 * the short one fills in the library's default binding component, and the long one inflates
 * LayoutIds.checkableItem through the base class and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.LayoutIds;

public abstract class CheckableItemBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CheckBox secondCheckBox;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final ImageView trailingIcon;

    /** The address row reads textOne, textTwo and textThree under these names. */
    @NonNull
    public final TextView topText1, topText2, thirdText;

    public CheckableItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , CheckBox firstCheckBox
        , LinearLayout container
        , CheckBox secondCheckBox
        , TextView labelText
        , ImageView iconView
        , TextView textOne
        , TextView textTwo
        , TextView textThree
        , ImageView trailingIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.firstCheckBox = firstCheckBox;
        this.container = container;
        this.secondCheckBox = secondCheckBox;
        this.labelText = labelText;
        this.iconView = iconView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.trailingIcon = trailingIcon;
        // The aliases hold the same view objects as textOne, textTwo and textThree, so setting
        // text through either name changes one and the same view.
        this.topText1 = textOne;
        this.topText2 = textTwo;
        this.thirdText = textThree;
    }

    @NonNull
    public static CheckableItemBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the component from DataBindingUtil.getDefaultComponent(), so callers that
        // never set a component get the app-wide default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckableItemBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast succeeds only when the binding made for the layout is this class or a subclass;
        // otherwise it throws ClassCastException. With attachToRoot true, the inflated view is
        // added to root.
        return (CheckableItemBinding2)inflateInternal(inflater, LayoutIds.checkableItem, root, attachToRoot, component);
    }

}
