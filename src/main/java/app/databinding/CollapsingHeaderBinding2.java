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
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final HeaderBinding header;
    @NonNull
    public final ConstraintLayout topPanel;
    @NonNull
    public final ConstraintLayout midPanel;
    @NonNull
    public final ConstraintLayout lowerPanel;
    @NonNull
    public final ConstraintLayout footerPanel;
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
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final ImageView iconThird;
    @NonNull
    public final FrameLayout frameFirst;
    @NonNull
    public final FrameLayout frameSecond;
    @NonNull
    public final GifCommonLoadView loadView;
    @NonNull
    public final ItemHeaderBinding listPart;
    @NonNull
    public final ThreeRowBinding threeRow;
    @NonNull
    public final LinearLayout linearFirst;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final PageListBinding2 panelPart;
    @NonNull
    public final LinearLayout linearSecond;
    @NonNull
    public final BaseRoundButtonBinding itemPart;
    /**
     * dividerView and dividerBottom are typed as plain View, so only View methods apply to them
     * without a cast.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout linearThird;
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
    public final TextView textInfo;
    @NonNull
    public final TextView textDesc;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final TextView textTag;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final TextView textNote;
    @NonNull
    public final View dividerBottom;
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
,AppBarLayout appBar
,HeaderBinding header
,ConstraintLayout topPanel
,ConstraintLayout midPanel
,ConstraintLayout lowerPanel
,ConstraintLayout footerPanel
,ConstraintLayout sidePanel
,ConstraintLayout bannerPanel
,ConstraintItemBinding cardInfo
,InfoRowBinding2 cardStats
,CollapsingToolbarLayout collapsingToolbar
,CoordinatorLayout coordinator
,ConstraintLayout contentPanel
,ProfileDetailBinding actionBar
,ImageView iconFirst
,ImageView iconSecond
,ImageView iconThird
,FrameLayout frameFirst
,FrameLayout frameSecond
,GifCommonLoadView loadView
,ItemHeaderBinding listPart
,ThreeRowBinding threeRow
,LinearLayout linearFirst
,TextView textTitle
,FragmentContainerView fragmentContainer
,PageListBinding2 panelPart
,LinearLayout linearSecond
,BaseRoundButtonBinding itemPart
,View dividerView
,LinearLayout linearThird
,SubmitBar submitBar
,CommonToolBar toolBar
,Toolbar toolbar
,TextView textInfo
,TextView textDesc
,TextView textPrice
,TextView textTag
,TextView textCount
,TextView textNote
,View dividerBottom
,ConstraintPanelBinding infoPart
,FragmentHostBinding2 bottomPart
,FrameLayout frameBottom

    ) {
        // The superclass is initialised before any field is assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);

this.appBar = appBar;
this.header = header;
this.topPanel = topPanel;
this.midPanel = midPanel;
this.lowerPanel = lowerPanel;
this.footerPanel = footerPanel;
this.sidePanel = sidePanel;
this.bannerPanel = bannerPanel;
this.cardInfo = cardInfo;
this.cardStats = cardStats;
this.collapsingToolbar = collapsingToolbar;
this.coordinator = coordinator;
this.contentPanel = contentPanel;
this.actionBar = actionBar;
this.iconFirst = iconFirst;
this.iconSecond = iconSecond;
this.iconThird = iconThird;
this.frameFirst = frameFirst;
this.frameSecond = frameSecond;
this.loadView = loadView;
this.listPart = listPart;
this.threeRow = threeRow;
this.linearFirst = linearFirst;
this.textTitle = textTitle;
this.fragmentContainer = fragmentContainer;
this.panelPart = panelPart;
this.linearSecond = linearSecond;
this.itemPart = itemPart;
this.dividerView = dividerView;
this.linearThird = linearThird;
this.submitBar = submitBar;
this.toolBar = toolBar;
this.toolbar = toolbar;
this.textInfo = textInfo;
this.textDesc = textDesc;
this.textPrice = textPrice;
this.textTag = textTag;
this.textCount = textCount;
this.textNote = textNote;
this.dividerBottom = dividerBottom;
this.infoPart = infoPart;
this.bottomPart = bottomPart;
this.frameBottom = frameBottom;

    }

}
