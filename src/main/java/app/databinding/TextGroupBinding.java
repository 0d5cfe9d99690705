/*
 * Wraps six TextViews of one layout, named for refund coins and amount, time, order amount, name
 * and status. Two static inflate methods build the binding from a fixed layout: the short one
 * fills in the default binding component and defers to the long one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.R;

public abstract class TextGroupBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView tvRefundCoins;
    @NonNull
    public final android.widget.TextView tvRefundAmount;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView tvOrderAmount;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView statusText;


    //@formatter:off
    public TextGroupBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvRefundCoins
        , android.widget.TextView tvRefundAmount
        , android.widget.TextView timeText
        , android.widget.TextView tvOrderAmount
        , android.widget.TextView nameText
        , android.widget.TextView statusText
        ) {
        // All six views are TextViews and are taken by position, so swapping two arguments
        // compiles but puts text in the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.tvRefundCoins = tvRefundCoins;
        this.tvRefundAmount = tvRefundAmount;
        this.timeText = timeText;
        this.tvOrderAmount = tvOrderAmount;
        this.nameText = nameText;
        this.statusText = statusText;
    }
    //@formatter:off

    //region Inflates @formatter:on
    @NonNull
    public static TextGroupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root gives the layout params, and attachToRoot true adds the view to root. For a
        // RecyclerView row, pass false, because RecyclerView attaches item views itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TextGroupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the binding made for this layout is not a TextGroupBinding.
        return (TextGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recycler_order_notification, root, attachToRoot, component);
    }
    //@formatter:off
    //endregion

}
