/*
 * Keeps typed references to the views and included layouts of a collapsing-header screen, so
 * callers reach them as fields instead of looking them up by id. The constructor passes its first
 * three arguments to ViewDataBinding, finds llBanner and sectionBar by id in the root view, and
 * then stores every other argument in a final field. Three fields are second names for objects
 * already held elsewhere: loadView, layoutShipping and layoutVoucher refer to the same objects as
 * loadStateView, itemPart and bottomPart. The class is abstract and holds no binding logic of its
 * own.
 */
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
 * Holds the views of one collapsing-header layout. The fields typed as bindings (layoutProductBundle, layoutCoinsBottom,
 * layoutCoins, layoutInfo, layoutLuckyDrawBottom, layoutLuckyDraw, layoutReview, itemPart, layoutOption, bottomPart) hold
 * included layouts, not plain views. Every field is final and non-null after construction.
 */
public abstract class CollapsingHeaderBinding2 extends ViewDataBinding {
    public final android.widget.LinearLayout llBanner;
    /**
     * Typed as a plain View and resolved by id in the same way as llBanner, so only View methods
     * apply to it without a cast.
     */
    public final android.view.View sectionBar;
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final HeaderBinding layoutProductBundle;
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
    public final ConstraintItemBinding layoutCoinsBottom;
    @NonNull
    public final InfoRowBinding2 layoutCoins;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ConstraintLayout contentPanel;
    @NonNull
    public final ProfileDetailBinding layoutInfo;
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
    /** The load view again, under the name the observers read (same view as loadStateView). */
    public final GifCommonLoadView loadView;
    @NonNull
    public final ItemHeaderBinding layoutLuckyDrawBottom;
    @NonNull
    public final ThreeRowBinding layoutLuckyDraw;
    @NonNull
    public final LinearLayout llBannerFull;
    @NonNull
    public final TextView tvReturnPolicy;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final PageListBinding2 layoutReview;
    @NonNull
    public final LinearLayout llSection;
    @NonNull
    public final BaseRoundButtonBinding itemPart;
    /** The shipping-fee include again, under the name the screen reads (same binding as itemPart). */
    public final BaseRoundButtonBinding layoutShipping;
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
     * toolBar (CommonToolBar) and toolbar (androidx Toolbar) differ only in letter case and are
     * separate arguments, so choose between them by type when changing either one.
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
    public final ConstraintPanelBinding layoutOption;
    @NonNull
    public final FragmentHostBinding2 bottomPart;
    /** The voucher include again, under the name the screen reads (same binding as bottomPart). */
    public final FragmentHostBinding2 layoutVoucher;
    @NonNull
    public final FrameLayout frameBottom;

    /**
     * Arguments are positional, and many share a type: seven are ConstraintLayouts and seven are
     * TextViews. Swapping two arguments of the same type still compiles but stores the wrong view
     * in a field, so callers must keep exactly this order.
     */
    public CollapsingHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount
,AppBarLayout appbarLayout
,HeaderBinding layoutProductBundle
,ConstraintLayout clWarehouseOut
,ConstraintLayout clGetCoins
,ConstraintLayout clRewardCoins
,ConstraintLayout productStatusLayout
,ConstraintLayout sidePanel
,ConstraintLayout bannerPanel
,ConstraintItemBinding layoutCoinsBottom
,InfoRowBinding2 layoutCoins
,CollapsingToolbarLayout collapsingToolbar
,CoordinatorLayout coordinator
,ConstraintLayout contentPanel
,ProfileDetailBinding layoutInfo
,ImageView ivProductNotice
,ImageView iconSecond
,ImageView iconThird
,FrameLayout flWebContainer
,FrameLayout frameSecond
,GifCommonLoadView loadStateView
,ItemHeaderBinding layoutLuckyDrawBottom
,ThreeRowBinding layoutLuckyDraw
,LinearLayout llBannerFull
,TextView tvReturnPolicy
,FragmentContainerView fragmentContainer
,PageListBinding2 layoutReview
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
,ConstraintPanelBinding layoutOption
,FragmentHostBinding2 bottomPart
,FrameLayout frameBottom

    ) {
        // Java requires this call first. The three leading arguments go to ViewDataBinding
        // unchanged, and this class only stores the rest.
        super(_bindingComponent, _root, _localFieldCount);
        // The id comes from com.moe.koutlet.R and is searched under _root; findViewById returns
        // null when no view with that id is in the tree, and that null is then kept in the field.
        this.llBanner = _root.findViewById(com.moe.koutlet.R.id.llBanner);
        this.sectionBar = _root.findViewById(com.moe.koutlet.R.id.sectionBar);

// These are plain stores with no checks. A null argument stays null despite @NonNull, because that
// annotation is not enforced at run time.
this.appbarLayout = appbarLayout;
this.layoutProductBundle = layoutProductBundle;
this.clWarehouseOut = clWarehouseOut;
this.clGetCoins = clGetCoins;
this.clRewardCoins = clRewardCoins;
this.productStatusLayout = productStatusLayout;
this.sidePanel = sidePanel;
this.bannerPanel = bannerPanel;
this.layoutCoinsBottom = layoutCoinsBottom;
this.layoutCoins = layoutCoins;
this.collapsingToolbar = collapsingToolbar;
this.coordinator = coordinator;
this.contentPanel = contentPanel;
this.layoutInfo = layoutInfo;
this.ivProductNotice = ivProductNotice;
this.iconSecond = iconSecond;
this.iconThird = iconThird;
this.flWebContainer = flWebContainer;
this.frameSecond = frameSecond;
this.loadStateView = loadStateView;
// Both fields are final and take the same argument, so they can never drift apart; a change to the
// view through one name is seen through the other.
this.loadView = loadStateView;
this.layoutLuckyDrawBottom = layoutLuckyDrawBottom;
this.layoutLuckyDraw = layoutLuckyDraw;
this.llBannerFull = llBannerFull;
this.tvReturnPolicy = tvReturnPolicy;
this.fragmentContainer = fragmentContainer;
this.layoutReview = layoutReview;
this.llSection = llSection;
this.itemPart = itemPart;
// Set from the itemPart argument itself, so layoutShipping == itemPart always holds.
this.layoutShipping = itemPart;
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
this.layoutOption = layoutOption;
this.bottomPart = bottomPart;
// Assigned from the same argument as bottomPart just above, and final, so the two names stay tied
// for the binding's whole lifetime.
this.layoutVoucher = bottomPart;
this.frameBottom = frameBottom;

    }

}
