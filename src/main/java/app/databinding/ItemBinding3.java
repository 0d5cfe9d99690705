/*
 * Describes a layout with a container, an icon, a title and a divider, and adds static inflate
 * methods for it. The short inflate fills in the default binding component and hands off to the
 * longer one. The longer one inflates the fixed layout resource and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.R;

public abstract class ItemBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final View dividerView;


    //@formatter:off
    public ItemBinding3(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout itemLayout
        , android.widget.ImageView iconImage
        , android.widget.TextView titleText
        , View dividerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.itemLayout = itemLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }
    //@formatter:off

    //region Inflates @formatter:on
    @NonNull
    public static ItemBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // For a RecyclerView row, pass the parent and false, because RecyclerView attaches item
        // views itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the binding made for this layout is an ItemBinding3; any other binding
        // class would throw ClassCastException at runtime.
        return (ItemBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_recycler_coin_tab_category, root, attachToRoot, component);
    }
    //@formatter:off
    //endregion

}
