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

/**
 * Base for a collapsing app bar above a refreshable list with an empty state. Subclasses supply
 * every view, and each field is final once set.
 */
public abstract class AppBarListBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView titleView;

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
    public final EmptyView emptyView;

    // 下拉刷新布局
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    // 列表视图
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses pass views in this parameter order, which is not the field order.
     * backgroundImage, logoImage and actionImage are all ImageView, so swapping them still
     * compiles but binds the wrong view.
     */
    public AppBarListBinding(Object o, View view, int i, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, EmptyView emptyView,
                                ImageView backgroundImage, ImageView logoImage,
                                RecyclerView recyclerView, ImageView actionImage, SmartRefreshLayout refreshLayout, Toolbar toolbar, TextView titleView) {
        // i is passed on as the local field count.
        super(o, view, i);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.emptyView = emptyView;
        this.backgroundImage = backgroundImage;
        this.logoImage = logoImage;
        this.recyclerView = recyclerView;
        this.actionImage = actionImage;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}
