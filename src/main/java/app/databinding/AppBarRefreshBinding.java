/*
 * Holds typed references to the views of a collapsing app bar screen with a pull-to-refresh list,
 * an empty state and toolbar icons, so callers reach them as fields instead of looking them up. A
 * subclass constructor passes in most of these views as arguments. Two spacer views are instead
 * found by id under the root at construction time. Every field is final, so the set of views is
 * fixed once the object exists.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AppBarRefreshBinding extends ViewDataBinding {
    /**
     * Unlike the annotated fields below, these two are not passed in. They come from a lookup by
     * id and are null when the root holds no view with that id.
     */
    public final android.view.View space;
    public final android.view.View toolBarSpace;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final EmptyView emptyLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments are assigned by position. ivBack, iconTwo and iconThree share a type and are
     * split around rvProduct, so a reordered call compiles but binds the wrong icon. Nothing
     * checks for null here.
     */
    public AppBarRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , CollapsingToolbarLayout collapsingToolbar
        , EmptyView emptyLayout
        , ImageView ivBack
        , ImageView iconTwo
        , RecyclerView rvProduct
        , ImageView iconThree
        , SmartRefreshLayout refreshLayout
        , Toolbar toolbar
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Runs after super(), so the base class is set up first. The lookup searches _root and its
        // descendants only once, so a view with this id that is added later is never picked up.
        this.space = _root.findViewById(com.moe.koutlet.R.id.space);
        this.toolBarSpace = _root.findViewById(com.moe.koutlet.R.id.toolBarSpace);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.emptyLayout = emptyLayout;
        this.ivBack = ivBack;
        this.iconTwo = iconTwo;
        this.rvProduct = rvProduct;
        this.iconThree = iconThree;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

}
