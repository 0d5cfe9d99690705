/*
 * Abstract binding base for an icon-and-text row. It holds four views passed in by a subclass
 * constructor, and exposes titleText a second time under another name. The static inflate factory
 * uses the default component to inflate R.layout.item_recycler_icon_switch, then casts the binding
 * the library returns to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.R;

public abstract class ItemIconTextBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView titleText;

    /** The same view as titleText: the "in use" badge the icon list reads. */
    @NonNull
    public final TextView tvUsingLogo;

    /**
     * rootLayout is a parameter here, so subclasses pass the slot 0 root to this constructor
     * instead of keeping their own root field.
     */
    public ItemIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView leftIcon, ImageView rightIcon, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        // Text or visibility set through tvUsingLogo therefore changes titleText as well.
        this.tvUsingLogo = titleText;
    }

    @NonNull
    public static ItemIconTextBinding inflate(@NonNull LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemIconTextBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Throws ClassCastException if the binding for this layout is not an ItemIconTextBinding.
        return (ItemIconTextBinding)inflateInternal(inflater, R.layout.item_recycler_icon_switch, root, attachToRoot, component);
    }
}
