/*
 * Base binding for a product filter group, holding its show-more row, arrow, options list, title
 * and show-more text. It also offers inflate methods that build the concrete binding from the
 * filter item layout. The plain inflate delegates to the deprecated overload, passing the default
 * binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A filter group: its title, the show-more row with its arrow and the options list.
 */
public abstract class ProductFilterItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clShowMore;

    @NonNull
    public final android.widget.ImageView arrowIcon;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView showMoreText;

    public ProductFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clShowMore
        , android.widget.ImageView arrowIcon
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView title
        , android.widget.TextView showMoreText
    ) {
        // The views are assigned once here and stay final for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clShowMore = clShowMore;
        this.arrowIcon = arrowIcon;
        this.recyclerView = recyclerView;
        this.title = title;
        this.showMoreText = showMoreText;
    }

    @NonNull
    public static ProductFilterItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, the inflated root is added to parent. The parent may be null,
        // in which case the root gets no layout params from it.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the binding created for this layout is not a
     * ProductFilterItemBinding.
     */
    @Deprecated
    @NonNull
    public static ProductFilterItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToParent, Object component) {
        // item_recycler_product_filter is mapped to RecyclerBinding, a subclass of this one.
        return (ProductFilterItemBinding) inflateInternal(inflater,
                com.moe.koutlet.R.layout.item_recycler_product_filter, parent, attachToParent, component);
    }
}
