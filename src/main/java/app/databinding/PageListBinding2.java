package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Final fields are set once. Pass views in parameter order: the three adjacent TextViews share a
 * type, so a swap compiles and casts without error.
 */
public abstract class PageListBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    public PageListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout contentLayout,
            ConstraintLayout infoLayout, RecyclerView recyclerView, TextView countView,
            TextView subtitleView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.recyclerView = recyclerView;
        this.countView = countView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
