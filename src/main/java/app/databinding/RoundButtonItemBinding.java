/*
 * Abstract binding for a layout with a close icon, a list, a title and a round button, plus static
 * factories that inflate that layout. inflateItem fetches the default binding component and
 * delegates to inflateItemWithComponent. That method calls inflateInternal with the layout
 * resource and returns the binding for the inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.LayoutRes;

public abstract class RoundButtonItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton actionButton;

    public RoundButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.TextView titleText
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton actionButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.listView = listView;
        this.titleText = titleText;
        this.actionButton = actionButton;
    }

    @NonNull
    public static RoundButtonItemBinding inflateItem(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // getDefaultComponent returns null when no default has been set, and that null is passed
        // through unchanged.
        return inflateItemWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoundButtonItemBinding inflateItemWithComponent(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // parent and attachToParent follow LayoutInflater rules: when attachToParent is false,
        // parent only supplies layout params and the new view is not added to it.
        return inflateInternal(inflater, LayoutRes.roundButtonItem, parent, attachToParent, component);
    }

}
