package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.widget.header.CommonToolBar;
import com.moe.koutlet.widget.submit.SubmitBar;

/**
 * Holds the views of one collapsing-header layout. The fields typed as bindings (header, cardInfo,
 * cardStats, actionBar, listPart, threeRow, panelPart, itemPart, infoPart, bottomPart) hold
 * included layouts, not plain views. Every field is final and non-null after construction.
 */
public abstract class CollapsingHeaderBinding2 extends ViewDataBinding {
    public final android.widget.LinearLayout llBanner;
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final HeaderBinding header;
    @NonNull
    public final ConstraintLayout clWarehouseOut;
    @NonNull
    public final ConstraintLayout clGetCoins;
    @NonNull
    public final ConstraintLayout clRewardCoins;
    @NonNull
    public final ConstraintLayout productStatusLayout;
    @NonNull
    public final ConstraintLayout sidePanel;
    @NonNull
    public final ConstraintLayout bannerPanel;
    @NonNull
    public final ConstraintItemBinding cardInfo;
    @NonNull
    public final InfoRowBinding2 cardStats;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ConstraintLayout contentPanel;
    @NonNull
    public final ProfileDetailBinding actionBar;
    @NonNull
    public final ImageView ivProductNotice;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final ImageView iconThird;
    @NonNull
    public final FrameLayout flWebContainer;
    @NonNull
    public final FrameLayout frameSecond;
    @NonNull
    public final GifCommonLoadView loadStateView;
    @NonNull
    public final ItemHeaderBinding listPart;
    @NonNull
    public final ThreeRowBinding threeRow;
    @NonNull
    public final LinearLayout llBannerFull;
    @NonNull
    public final TextView tvReturnPolicy;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final PageListBinding2 panelPart;
    @NonNull
    public final LinearLayout llSection;
    @NonNull
    public final BaseRoundButtonBinding itemPart;
    /**
     * space and toolBarSpace are typed as plain View, so only View methods apply to them
     * without a cast.
     */
    @NonNull
    public final View space;
    @NonNull
    public final LinearLayout llProductDetail;
    @NonNull
    public final SubmitBar submitBar;
    /**
     * toolBar and toolbar differ only in case. toolBar is a CommonToolBar and toolbar is an
     * androidx Toolbar, so a mistyped name still compiles when only View methods are used.
     */
    @NonNull
    public final CommonToolBar toolBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvShippingSecurity;
    @NonNull
    public final TextView tvTaskCoins;
    @NonNull
    public final TextView tvRewardCoins;
    @NonNull
    public final TextView tvProductStatus;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final TextView textNote;
    @NonNull
    public final View toolBarSpace;
    @NonNull
    public final ConstraintPanelBinding infoPart;
    @NonNull
    public final FragmentHostBinding2 bottomPart;
    @NonNull
    public final FrameLayout frameBottom;

    /**
     * All 43 views are passed by position. Runs of the same type make order errors silent: six
     * ConstraintLayout panels follow header, and six TextViews follow toolbar. Any caller must
     * match this exact order.
     */
    public CollapsingHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount
,AppBarLayout appbarLayout
,HeaderBinding header
,ConstraintLayout clWarehouseOut
,ConstraintLayout clGetCoins
,ConstraintLayout clRewardCoins
,ConstraintLayout productStatusLayout
,ConstraintLayout sidePanel
,ConstraintLayout bannerPanel
,ConstraintItemBinding cardInfo
,InfoRowBinding2 cardStats
,CollapsingToolbarLayout collapsingToolbar
,CoordinatorLayout coordinator
,ConstraintLayout contentPanel
,ProfileDetailBinding actionBar
,ImageView ivProductNotice
,ImageView iconSecond
,ImageView iconThird
,FrameLayout flWebContainer
,FrameLayout frameSecond
,GifCommonLoadView loadStateView
,ItemHeaderBinding listPart
,ThreeRowBinding threeRow
,LinearLayout llBannerFull
,TextView tvReturnPolicy
,FragmentContainerView fragmentContainer
,PageListBinding2 panelPart
,LinearLayout llSection
,BaseRoundButtonBinding itemPart
,View space
,LinearLayout llProductDetail
,SubmitBar submitBar
,CommonToolBar toolBar
,Toolbar toolbar
,TextView tvShippingSecurity
,TextView tvTaskCoins
,TextView tvRewardCoins
,TextView tvProductStatus
,TextView textCount
,TextView textNote
,View toolBarSpace
,ConstraintPanelBinding infoPart
,FragmentHostBinding2 bottomPart
,FrameLayout frameBottom

    ) {
        // The superclass is initialised before any field is assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.llBanner = _root.findViewById(com.moe.koutlet.R.id.llBanner);

this.appbarLayout = appbarLayout;
this.header = header;
this.clWarehouseOut = clWarehouseOut;
this.clGetCoins = clGetCoins;
this.clRewardCoins = clRewardCoins;
this.productStatusLayout = productStatusLayout;
this.sidePanel = sidePanel;
this.bannerPanel = bannerPanel;
this.cardInfo = cardInfo;
this.cardStats = cardStats;
this.collapsingToolbar = collapsingToolbar;
this.coordinator = coordinator;
this.contentPanel = contentPanel;
this.actionBar = actionBar;
this.ivProductNotice = ivProductNotice;
this.iconSecond = iconSecond;
this.iconThird = iconThird;
this.flWebContainer = flWebContainer;
this.frameSecond = frameSecond;
this.loadStateView = loadStateView;
this.listPart = listPart;
this.threeRow = threeRow;
this.llBannerFull = llBannerFull;
this.tvReturnPolicy = tvReturnPolicy;
this.fragmentContainer = fragmentContainer;
this.panelPart = panelPart;
this.llSection = llSection;
this.itemPart = itemPart;
this.space = space;
this.llProductDetail = llProductDetail;
this.submitBar = submitBar;
this.toolBar = toolBar;
this.toolbar = toolbar;
this.tvShippingSecurity = tvShippingSecurity;
this.tvTaskCoins = tvTaskCoins;
this.tvRewardCoins = tvRewardCoins;
this.tvProductStatus = tvProductStatus;
this.textCount = textCount;
this.textNote = textNote;
this.toolBarSpace = toolBarSpace;
this.infoPart = infoPart;
this.bottomPart = bottomPart;
this.frameBottom = frameBottom;

    }

}
