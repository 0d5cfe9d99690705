/*
 * Holds direct references to the views of a screen with a collapsing app bar, a title row with
 * back, logo and action images, and a pull-to-refresh list with an empty-state view. A subclass
 * hands the views to the constructor, which stores them in final fields so callers reach each view
 * without a lookup. Only space and toolBarSpace are found by id on the root view instead.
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

public abstract class AppBarListBinding extends ViewDataBinding {
    /**
     * Not marked NonNull because it comes from findViewById on the root, which returns null when
     * the layout has no view with that id. toolBarSpace below is found the same way.
     */
    public final android.view.View space;
    public final android.view.View toolBarSpace;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView actionImage;

    // 可折叠工具栏
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    // 工具栏
    @NonNull
    public final Toolbar toolbar;

    // 空状态视图
    @NonNull
    public final EmptyView emptyLayout;

    // 下拉刷新布局
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    // 列表视图
    @NonNull
    public final RecyclerView rvCoupon;

    /**
     * Subclasses pass views in this parameter order, which is not the field order.
     * ivBack, logoImage and actionImage are all ImageView, so swapping them still
     * compiles but binds the wrong view.
     */
    public AppBarListBinding(Object o, View view, int i, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, EmptyView emptyLayout,
                                ImageView ivBack, ImageView logoImage,
                                RecyclerView rvCoupon, ImageView actionImage, SmartRefreshLayout refreshLayout, Toolbar toolbar, TextView tvTitle) {
        // Java requires the super call before the two lookups that follow. Those lookups search
        // this same root view.
        super(o, view, i);
        // Uses com.moe.koutlet R ids rather than a passed-in view, so this field depends only on
        // the inflated layout containing that id.
        this.space = view.findViewById(com.moe.koutlet.R.id.space);
        this.toolBarSpace = view.findViewById(com.moe.koutlet.R.id.toolBarSpace);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.emptyLayout = emptyLayout;
        this.ivBack = ivBack;
        this.logoImage = logoImage;
        this.rvCoupon = rvCoupon;
        this.actionImage = actionImage;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
}
