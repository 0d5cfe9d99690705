/*
 * Binds thirteen views of one item layout: a close ImageView, three plain Views and nine
 * TextViews, most holding price or discount figures. The static inflate overloads create the
 * hierarchy from the itemImageText resource. The three-argument version supplies the default
 * binding component and forwards to the four-argument version, which does the inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView close;

    @NonNull
    public final View line3;

    @NonNull
    public final View line2;

    @NonNull
    public final View badgeView;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvVoucherDiscountPrice;

    @NonNull
    public final TextView tvVoucherDiscountTitle;

    @NonNull
    public final TextView tvBundleDiscountTitle;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvBundleDiscountPrice;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView noteText;

    /**
     * The base binding is initialised first with the root and local field count, then each view is
     * copied into the field of the same name. Callers must keep this parameter order, because
     * several neighbouring parameters share the TextView type and a swap would still compile.
     */
    public ItemImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close,
            View line3, View line2, View badgeView, TextView tvOriginalPrice, TextView tvVoucherDiscountPrice,
            TextView tvVoucherDiscountTitle, TextView tvBundleDiscountTitle, TextView tvTotalPrice, TextView tvBundleDiscountPrice, TextView tagText,
            TextView priceText, TextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.line3 = line3;
        this.line2 = line2;
        this.badgeView = badgeView;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvVoucherDiscountPrice = tvVoucherDiscountPrice;
        this.tvVoucherDiscountTitle = tvVoucherDiscountTitle;
        this.tvBundleDiscountTitle = tvBundleDiscountTitle;
        this.tvTotalPrice = tvTotalPrice;
        this.tvBundleDiscountPrice = tvBundleDiscountPrice;
        this.tagText = tagText;
        this.priceText = priceText;
        this.noteText = noteText;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent, which is null unless the app set one, to the
     * four-argument overload. root may be null when the caller attaches the views itself.
     */
    @NonNull
    public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Asks ViewDataBinding.inflateInternal to inflate itemImageText with the given parent, attach
     * flag and component. It then casts the result, which throws ClassCastException if that
     * layout's binding is of another type.
     */
    @Deprecated
    @NonNull
    public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemImageTextBinding) ViewDataBinding.inflateInternal(inflater,
                com.moe.koutlet.LayoutRes.itemImageText, root, attachToRoot, component);
    }

}
