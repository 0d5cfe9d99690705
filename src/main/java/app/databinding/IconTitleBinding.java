/*
 * Holds an icon ImageView and a title TextView, and inflates the layout LayoutRes.iconTitle into a
 * binding of this type. inflate fills in DataBindingUtil's default component and delegates to
 * inflateWithComponent. Its inflateInternal call builds the concrete binding, and the cast narrows
 * the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    public IconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    /**
     * root may be null; it then supplies no layout parameters and attachToRoot has no effect.
     */
    @NonNull
    public static IconTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IconTitleBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object component) {
        return (IconTitleBinding)inflateInternal(inflater, com.moe.koutlet.LayoutRes.iconTitle, root, attachToRoot, component);
    }

}
