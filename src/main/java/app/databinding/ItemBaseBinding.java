/*
 * Base binding for an item with top and bottom images, a divider and a product list, all supplied
 * by a subclass. It adds two more names: one is an alias of an existing view and one is found by
 * id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A product list between two images, with a divider view.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView bgNewUserWelfare;
    public final android.widget.TextView tvNewUserWelfare;

    @NonNull
    public final android.widget.ImageView topImage;

    @NonNull
    public final android.view.View dividerView;

    @NonNull
    public final com.moe.koutlet.util.viewpager.BetterRecyclerView productList;

    @NonNull
    public final android.widget.ImageView bottomImage;

    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView topImage
        , android.view.View dividerView
        , com.moe.koutlet.util.viewpager.BetterRecyclerView productList
        , android.widget.ImageView bottomImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // bgNewUserWelfare is the same ImageView as topImage, not a separate view.
        this.bgNewUserWelfare = topImage;
        // Looked up in the root by id; the field is null if the layout has no view with that id.
        this.tvNewUserWelfare = _root.findViewById(com.moe.koutlet.R.id.tvNewUserWelfare);
        this.topImage = topImage;
        this.dividerView = dividerView;
        this.productList = productList;
        this.bottomImage = bottomImage;
    }
}
