package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListPageBinding8 extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.TextView bestTxt;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clShareGuide;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout filterLayout;
    @NonNull
    public final com.moe.uibase.widget.EmptyView emptyView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout filterView;
    @NonNull
    public final android.widget.TextView hotTxt;
    @NonNull
    public final android.widget.TextView tvRedeem;
    @NonNull
    public final com.moe.image.SimpleImageView ivShareGuide;
    @NonNull
    public final android.widget.ImageView closeImage;
    @NonNull
    public final android.widget.ImageView ivBundle;
    @NonNull
    public final android.widget.ImageView arrowView;
    @NonNull
    public final com.moe.base.widget.GifCommonLoadView loadingView;
    @NonNull
    public final android.widget.ImageView deleteView;
    @NonNull
    public final android.widget.LinearLayout tagsLayout;
    @NonNull
    public final android.widget.TextView countText;
    /**
     * listView and gridView are two separate RecyclerViews. Each one needs its own adapter before
     * it shows items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView gridView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.moe.koutlet.widget.header.CommonToolBar toolBar;
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView sortText;
    @NonNull
    public final android.widget.TextView typeText;
    /**
     * lineView is typed as plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View lineView;


    //@formatter:off
    public ListPageBinding8(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.TextView bestTxt
        , androidx.constraintlayout.widget.ConstraintLayout clShareGuide
        , androidx.constraintlayout.widget.ConstraintLayout priceLayout
        , androidx.constraintlayout.widget.ConstraintLayout filterLayout
        , com.moe.uibase.widget.EmptyView emptyView
        , androidx.constraintlayout.widget.ConstraintLayout filterView
        , android.widget.TextView hotTxt
        , android.widget.TextView tvRedeem
        , com.moe.image.SimpleImageView ivShareGuide
        , android.widget.ImageView closeImage
        , android.widget.ImageView ivBundle
        , android.widget.ImageView arrowView
        , com.moe.base.widget.GifCommonLoadView loadingView
        , android.widget.ImageView deleteView
        , android.widget.LinearLayout tagsLayout
        , android.widget.TextView countText
        , androidx.recyclerview.widget.RecyclerView listView
        , androidx.recyclerview.widget.RecyclerView gridView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.moe.koutlet.widget.header.CommonToolBar toolBar
        , android.widget.TextView summaryText
        , android.widget.TextView statusText
        , android.widget.TextView sortText
        , android.widget.TextView typeText
        , View lineView
        ) {
        // Parameters arrive in the order declared here, not in slot order. ListPageBindingImpl
        // passes slot 3 first and slot 24 last. Adding, removing or moving a parameter means
        // rewriting that call to match. The fields are assigned with no null check.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bestTxt = bestTxt;
        this.clShareGuide = clShareGuide;
        this.priceLayout = priceLayout;
        this.filterLayout = filterLayout;
        this.emptyView = emptyView;
        this.filterView = filterView;
        this.hotTxt = hotTxt;
        this.tvRedeem = tvRedeem;
        this.ivShareGuide = ivShareGuide;
        this.closeImage = closeImage;
        this.ivBundle = ivBundle;
        this.arrowView = arrowView;
        this.loadingView = loadingView;
        this.deleteView = deleteView;
        this.tagsLayout = tagsLayout;
        this.countText = countText;
        this.listView = listView;
        this.gridView = gridView;
        this.refreshLayout = refreshLayout;
        this.toolBar = toolBar;
        this.summaryText = summaryText;
        this.statusText = statusText;
        this.sortText = sortText;
        this.typeText = typeText;
        this.lineView = lineView;
    }
    //@formatter:off

}
