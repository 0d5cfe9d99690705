/*
 * Collects the views of a list page: an app bar, a toolbar, a refresh layout, two RecyclerViews,
 * an empty view, a loading view and many text and image views. A subclass passes them to the
 * constructor in a fixed order, and each is stored in a final field. Two fields, rvCategory and
 * rvProduct, are second names for listView and gridView. coverImage alone is looked up by id in
 * the root view instead of being passed in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListPageBinding8 extends ViewDataBinding {
    public final com.moe.image.SimpleImageView coverImage;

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
    public final com.moe.uibase.widget.EmptyView emptyLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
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
    public final com.moe.base.widget.GifCommonLoadView loadView;
    @NonNull
    public final android.widget.ImageView deleteView;
    @NonNull
    public final android.widget.LinearLayout tagsLayout;
    @NonNull
    public final android.widget.TextView countText;
    /**
     * listView and gridView are distinct RecyclerViews, and each needs its own adapter and layout
     * manager before it shows items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView gridView;
    /** The two lists again, under the names the list collectors read (same views as listView and gridView). */
    public final androidx.recyclerview.widget.RecyclerView rvCategory;
    /**
     * Like rvCategory, this is set to an existing argument, the one passed for gridView, so no
     * extra view is created.
     */
    public final androidx.recyclerview.widget.RecyclerView rvProduct;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.moe.koutlet.widget.header.CommonToolBar toolBar;
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final android.widget.TextView coinPriceText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView fourthText;
    /**
     * A plain View, so only base View methods apply without a cast.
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
        , com.moe.uibase.widget.EmptyView emptyLayout
        , androidx.constraintlayout.widget.ConstraintLayout clBottom
        , android.widget.TextView hotTxt
        , android.widget.TextView tvRedeem
        , com.moe.image.SimpleImageView ivShareGuide
        , android.widget.ImageView closeImage
        , android.widget.ImageView ivBundle
        , android.widget.ImageView arrowView
        , com.moe.base.widget.GifCommonLoadView loadView
        , android.widget.ImageView deleteView
        , android.widget.LinearLayout tagsLayout
        , android.widget.TextView countText
        , androidx.recyclerview.widget.RecyclerView listView
        , androidx.recyclerview.widget.RecyclerView gridView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.moe.koutlet.widget.header.CommonToolBar toolBar
        , android.widget.TextView summaryText
        , android.widget.TextView coinPriceText
        , android.widget.TextView secondText
        , android.widget.TextView fourthText
        , View lineView
        ) {
        // Must run before any field is set. The next line then searches the passed root argument
        // directly, not a field of the superclass.
        super(bindingComponent, root, localFieldCount);
        // Searches the whole tree under root each time a binding is built. For example, a layout
        // with no coverImage id leaves this field null, while every other field keeps whatever its
        // argument was.
        this.coverImage = root.findViewById(com.moe.koutlet.R.id.coverImage);
        this.appBarLayout = appBarLayout;
        this.bestTxt = bestTxt;
        this.clShareGuide = clShareGuide;
        this.priceLayout = priceLayout;
        this.filterLayout = filterLayout;
        this.emptyLayout = emptyLayout;
        this.clBottom = clBottom;
        this.hotTxt = hotTxt;
        this.tvRedeem = tvRedeem;
        this.ivShareGuide = ivShareGuide;
        this.closeImage = closeImage;
        this.ivBundle = ivBundle;
        this.arrowView = arrowView;
        this.loadView = loadView;
        this.deleteView = deleteView;
        this.tagsLayout = tagsLayout;
        this.countText = countText;
        this.listView = listView;
        this.gridView = gridView;
        // rvCategory and rvProduct copy the same references as listView and gridView, so an
        // adapter or scroll listener set through either name lands on one view.
        this.rvCategory = listView;
        this.rvProduct = gridView;
        this.refreshLayout = refreshLayout;
        this.toolBar = toolBar;
        this.summaryText = summaryText;
        this.coinPriceText = coinPriceText;
        this.secondText = secondText;
        this.fourthText = fourthText;
        this.lineView = lineView;
    }
    //@formatter:off

}
