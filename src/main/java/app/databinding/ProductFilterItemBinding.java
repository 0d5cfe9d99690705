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
        super(_bindingComponent, _root, _localFieldCount);
        this.clShowMore = clShowMore;
        this.arrowIcon = arrowIcon;
        this.recyclerView = recyclerView;
        this.title = title;
        this.showMoreText = showMoreText;
    }
}
