package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for inflated binding classes. Actual binding class extends this class.
 */
public abstract class BaseMainBinding extends ViewDataBinding {
    
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.moe.uibase.widget.EmptyView emptyLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.moe.koutlet.widget.header.CommonToolBar toolBar;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Initializes the views contained in this binding.
     *
     * @param bindingComponent - The binding component passed to the base class.
     * @param root             - The root view of the layout.
     * @param localFieldCount  - The number of variables in this layout
     * @param rootLayout         - bound from the layout.
     * @param emptyLayout         - bound from the layout.
     * @param imageView         - bound from the layout.
     * @param recyclerView         - bound from the layout.
     * @param refreshLayout         - bound from the layout.
     * @param toolBar         - bound from the layout.
     * @param titleText         - bound from the layout.
     */
    public BaseMainBinding(Object bindingComponent, View root,
                          int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.moe.uibase.widget.EmptyView emptyLayout, android.widget.ImageView imageView, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.moe.koutlet.widget.header.CommonToolBar toolBar, android.widget.TextView titleText
    ) {
        // Java requires the super call before any field write. localFieldCount is passed through
        // unchanged, and the shown subclasses pass 0.
        super(bindingComponent, root, localFieldCount);

        // Each final field is assigned once, from the argument in the same position. Every view
        // argument has a distinct type, so passing them out of order fails to compile.
        this.rootLayout = rootLayout;
        this.emptyLayout = emptyLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolBar = toolBar;
        this.titleText = titleText;
    }
}
