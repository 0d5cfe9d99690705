package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a list item: one icon, two dividers, a badge view and nine text slots.
 * Every field is final and non-null, so the layout must provide all thirteen views.
 */
public abstract class ItemImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView close;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View badgeView;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView noteText;

    /**
     * Views are stored exactly as passed. Nothing is looked up again later, so a view swapped in
     * the hierarchy afterwards is not seen here.
     */
    public ItemImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close,
            View dividerTop, View dividerBottom, View badgeView, TextView tvOriginalPrice, TextView subtitleText,
            TextView summaryText, TextView dateText, TextView countText, TextView statusText, TextView tagText,
            TextView priceText, TextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.badgeView = badgeView;
        this.tvOriginalPrice = tvOriginalPrice;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.dateText = dateText;
        this.countText = countText;
        this.statusText = statusText;
        this.tagText = tagText;
        this.priceText = priceText;
        this.noteText = noteText;
    }

    /**
     * Inflates the item layout with the process-wide default binding component. Both overloads end
     * in the same inflateInternal call.
     */
    @NonNull
    public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Form that takes an explicit component. The three-argument overload covers the default case.
     */
    @Deprecated
    @NonNull
    public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast only succeeds if the layout resource is bound to this class; otherwise it
        // throws ClassCastException. A null root means no parent layout params and nothing
        // attached.
        return (ItemImageTextBinding) ViewDataBinding.inflateInternal(inflater,
                com.moe.koutlet.LayoutRes.itemImageText, root, attachToRoot, component);
    }

}
