/*
 * Abstract binding base holding one plain ImageView, set by a subclass constructor. Its factories
 * inflate R.layout.item_recycler_task_hall_product_sku and cast the library's binding for that
 * layout to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.R;

public abstract class ItemSingleImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    /**
     * Stores the view as given. The field is a plain ImageView, not the SimpleImageView used by
     * ItemImageBinding.
     */
    public ItemSingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ItemSingleImageBinding inflate(@NonNull LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSingleImageBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding for this layout is not an
        // ItemSingleImageBinding.
        return (ItemSingleImageBinding)inflateInternal(inflater, R.layout.item_recycler_task_hall_product_sku, root, attachToRoot, component);
    }
}
