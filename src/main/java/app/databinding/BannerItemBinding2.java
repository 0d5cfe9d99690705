/*
 * Gives typed access to the four views of the banner item layout (container, ivBack, ivClose and
 * titleView) and inflates that layout into a binding. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with LayoutIds.bannerItem. A concrete subclass passes the four
 * views to the constructor, which keeps each one in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.LayoutIds;

public abstract class BannerItemBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView titleView;

    public BannerItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container 
        , ImageView ivBack 
        , ImageView ivClose 
        , TextView titleView 
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.titleView = titleView;
    }

    @NonNull
    public static BannerItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the component set app-wide through DataBindingUtil, if any, so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static BannerItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding class registered for this layout decides the result; if it is not a
        // BannerItemBinding2, the implicit cast throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.bannerItem, root, attachToRoot, component);
    }
}
