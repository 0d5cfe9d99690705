/*
 * Holds final references to 29 views of a page layout, including an app bar, a collapsing toolbar,
 * a refresh layout, tabs, several lists and images, and text fields. A concrete subclass maps the
 * views and passes them in positionally. The constructor forwards the first three arguments to
 * ViewDataBinding and stores the rest unchanged. The abstract ViewDataBinding methods, such as
 * executeBindings and invalidateAll, are left to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.moe.image.SimpleImageView;
import com.moe.koutlet.widget.header.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Nothing here binds data; the class only gives subclasses one shared set of typed view fields.
 */
public abstract class PageBindingBase extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView backImage;
    /**
     * bannerImage and logoImage are SimpleImageView, while the other image fields are plain
     * ImageView, so a subclass must cast those two slots to the narrower type.
     */
    @NonNull
    public final SimpleImageView bannerImage;
    @NonNull
    public final SimpleImageView logoImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final LinearLayout listContainer;
    /**
     * Five RecyclerView fields, recyclerList to recyclerFourth, share one type, so their order in
     * the constructor is the only thing that tells them apart.
     */
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final RecyclerView recyclerGrid;
    @NonNull
    public final RecyclerView recyclerSecond;
    @NonNull
    public final RecyclerView recyclerThird;
    @NonNull
    public final RecyclerView recyclerFourth;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CommonToolBar titleBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView nameText;
    /**
     * The dividers are typed only as View, so any view class in the layout can fill them.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;

    /**
     * Parameters follow the field order. With four ConstraintLayouts, five ImageViews, five
     * RecyclerViews, three TextViews and two Views, a caller that swaps two of the same type still
     * compiles but fills the wrong fields.
     */
    public PageBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
                              ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout,
                              ConstraintLayout bottomLayout, CollapsingToolbarLayout collapsingToolbar,
                              CoordinatorLayout coordinator, ImageView coverImage, ImageView avatarImage,
                              ImageView backImage, SimpleImageView bannerImage, SimpleImageView logoImage,
                              ImageView shareImage, LinearLayout listContainer, RecyclerView recyclerList,
                              RecyclerView recyclerGrid, RecyclerView recyclerSecond,
                              RecyclerView recyclerThird, RecyclerView recyclerFourth, ImageView closeImage,
                              SmartRefreshLayout refreshLayout, TabLayout tabLayout,
                              CommonToolBar titleBar, Toolbar toolbar, TextView priceText, TextView countText,
                              TextView nameText, View dividerTop, View dividerBottom) {
        // Passes the component, root and observable field count to ViewDataBinding; Java requires
        // this before any field below is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given. @NonNull is only an annotation and is not checked
        // here, so a null argument stays null in its field.
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.backImage = backImage;
        this.bannerImage = bannerImage;
        this.logoImage = logoImage;
        this.shareImage = shareImage;
        this.listContainer = listContainer;
        this.recyclerList = recyclerList;
        this.recyclerGrid = recyclerGrid;
        this.recyclerSecond = recyclerSecond;
        this.recyclerThird = recyclerThird;
        this.recyclerFourth = recyclerFourth;
        this.closeImage = closeImage;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.toolbar = toolbar;
        this.priceText = priceText;
        this.countText = countText;
        this.nameText = nameText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
}
