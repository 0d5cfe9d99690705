/*
 * Holds the views of a refreshable list screen: top and bottom layouts, a RecyclerView, a
 * SmartRefreshLayout, a toolbar, an empty-state text and two plain Views. The constructor stores
 * each argument once in its matching final field, with no aliases and no lookups.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a refreshable list screen. The toolBar field is spelled with a lowercase b,
 * unlike toolBar in the other bindings, so callers must use this exact name.
 */
public abstract class RefreshListBinding16 extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Spelled toolBar with a capital B, the same name the other bindings here use for their
     * CommonToolBar.
     */
    @NonNull
    public final com.moe.koutlet.widget.header.CommonToolBar toolBar;
    @NonNull
    public final android.widget.TextView emptyText;
    /**
     * lineView and shadowView are plain Views, so only base View methods such as setVisibility
     * apply to them without a cast.
     */
    @NonNull
    public final View lineView;
    @NonNull
    public final View shadowView;


    //@formatter:off
    public RefreshListBinding16(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.moe.koutlet.widget.header.CommonToolBar toolBar
        , android.widget.TextView emptyText
        , View lineView
        , View shadowView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolBar = toolBar;
        this.emptyText = emptyText;
        this.lineView = lineView;
        this.shadowView = shadowView;
    }
    //@formatter:off

}
