/*
 * Holds the views of a list row and inflates it from LayoutRes.orderItem. The row has title,
 * subtitle, price, count, date, tag and action texts, a close icon, a divider and a
 * ConstraintLayout root. inflate uses DataBindingUtil's default component and forwards to
 * inflateWithComponent, which calls inflateInternal and casts the binding it returns to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OrderItemBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvUseNow;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView tagView;

    @NonNull
    public final TextView titleView;

    /**
     * Seven of the ten arguments are TextViews, passed in the order title, subtitle, price, count,
     * date, tvUseNow, tagView. A subclass that shifts one of them compiles but puts text in the
     * wrong view.
     */
    public OrderItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageView ivClose, TextView titleView, TextView subtitleView
        , TextView priceView, TextView countView, TextView dateView, TextView tvUseNow
        , TextView tagView, View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivClose = ivClose;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.countView = countView;
        this.dateView = dateView;
        this.tvUseNow = tvUseNow;
        this.tagView = tagView;
        this.dividerView = dividerView;
    }

    /**
     * root may be null; it then supplies no layout parameters and attachToRoot has no effect.
     */
    @NonNull
    public static OrderItemBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderItemBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object component) {
        return (OrderItemBinding2)inflateInternal(inflater, com.moe.koutlet.LayoutRes.orderItem, root, attachToRoot, component);
    }

}
