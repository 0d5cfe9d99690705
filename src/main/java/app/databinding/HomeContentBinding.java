package app.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the home content layout. It keeps one final reference per view with an id;
 * each is set once in the constructor and never reassigned. A concrete subclass supplies the views
 * and the binding logic.
 */
public abstract class HomeContentBinding extends ViewDataBinding {
    
    /**
     * Every view field is marked NonNull as a promise to readers. The constructor stores whatever
     * it receives without checking, so that promise depends on the caller passing every view.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    
    @androidx.annotation.NonNull
    public final com.github.mmin18.widget.RealtimeBlurView blurView;
    
    @androidx.annotation.NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton closeButton;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sectionOne;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sectionTwo;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sectionThree;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sectionFour;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sectionFive;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sectionSix;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sectionSeven;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sectionEight;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sectionNine;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sectionTen;
    
    @androidx.annotation.NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton actionButton;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    
    @androidx.annotation.NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    
    @androidx.annotation.NonNull
    public final com.moe.koutlet.widget.progress.CustomProgressBar progressBar;
    
    @androidx.annotation.NonNull
    public final com.moe.image.SimpleImageView avatarImage;
    
    @androidx.annotation.NonNull
    public final com.moe.image.SimpleImageView coverImage;
    
    @androidx.annotation.NonNull
    public final com.moe.image.SimpleImageView badgeImage;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconOne;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconTwo;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconThree;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconFour;
    
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView mainRecycler;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconFive;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconSix;
    
    @androidx.annotation.NonNull
    public final com.moe.image.SimpleImageView photoImage;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconSeven;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconEight;
    
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearContainer;
    
    @androidx.annotation.NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView secondRecycler;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconNine;
    
    @androidx.annotation.NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton followButton;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView labelOne;
    
    @androidx.annotation.NonNull
    public final android.view.View dividerView;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView labelTwo;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconTen;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView labelThree;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView labelFour;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView labelFive;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView labelSix;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView labelSeven;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView labelEight;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView labelNine;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView labelTen;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView labelEleven;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView labelTwelve;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView labelThirteen;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView labelFourteen;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView labelFifteen;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView labelSixteen;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView labelSeventeen;
    
    @androidx.annotation.NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton shareButton;
    
    /**
     * Views arrive by position, in the same order as the fields. Many neighbours share a type:
     * thirteen ConstraintLayouts, ten ImageView icons, seventeen TextView labels, four
     * QMUIRoundButtons, four SimpleImageViews and two RecyclerViews. Swapping two of them still
     * compiles but binds the wrong view, so keep callers and this list in step when a view is
     * added or removed.
     */
    public HomeContentBinding(final java.lang.Object bindingComponent, final android.view.View v,
                              final int n
                              , final com.google.android.material.appbar.AppBarLayout appBar,
                              final com.github.mmin18.widget.RealtimeBlurView blurView,
                              final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton closeButton
                              , final androidx.constraintlayout.widget.ConstraintLayout topLayout,
                              final androidx.constraintlayout.widget.ConstraintLayout sectionOne, final androidx.constraintlayout.widget.ConstraintLayout sectionTwo, final androidx.constraintlayout.widget.ConstraintLayout sectionThree, final androidx.constraintlayout.widget.ConstraintLayout sectionFour, final androidx.constraintlayout.widget.ConstraintLayout sectionFive, final androidx.constraintlayout.widget.ConstraintLayout sectionSix, final androidx.constraintlayout.widget.ConstraintLayout sectionSeven, final androidx.constraintlayout.widget.ConstraintLayout sectionEight, final androidx.constraintlayout.widget.ConstraintLayout sectionNine, final androidx.constraintlayout.widget.ConstraintLayout sectionTen, final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton actionButton, final androidx.constraintlayout.widget.ConstraintLayout contentLayout, final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, final com.moe.koutlet.widget.progress.CustomProgressBar progressBar, final com.moe.image.SimpleImageView avatarImage, final com.moe.image.SimpleImageView coverImage, final com.moe.image.SimpleImageView badgeImage, final android.widget.ImageView iconOne, final android.widget.ImageView iconTwo, final android.widget.ImageView iconThree, final android.widget.ImageView iconFour, final androidx.recyclerview.widget.RecyclerView mainRecycler, final android.widget.ImageView iconFive, final android.widget.ImageView iconSix, final com.moe.image.SimpleImageView photoImage, final android.widget.ImageView iconSeven, final android.widget.ImageView iconEight, final android.widget.LinearLayout linearContainer, final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, final androidx.recyclerview.widget.RecyclerView secondRecycler, final android.widget.ImageView iconNine, final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton followButton, final android.widget.TextView labelOne, final android.view.View dividerView, final android.widget.TextView labelTwo, final androidx.constraintlayout.widget.ConstraintLayout containerLayout, final android.widget.ImageView iconTen, final android.widget.TextView labelThree, final android.widget.TextView labelFour, final android.widget.TextView labelFive, final android.widget.TextView labelSix, final android.widget.TextView labelSeven, final android.widget.TextView labelEight, final android.widget.TextView labelNine, final android.widget.TextView labelTen, final android.widget.TextView labelEleven, final android.widget.TextView labelTwelve, final android.widget.TextView labelThirteen, final android.widget.TextView labelFourteen, final android.widget.TextView labelFifteen, final android.widget.TextView labelSixteen, final android.widget.TextView labelSeventeen, final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton shareButton) {
        // The base class takes the binding component, the root view and n, the number of
        // observable local fields it will track. Java requires this call before any field is
        // assigned.
        super(bindingComponent, v, n);
        // These are plain one-to-one copies. The fields are final, so this is the only place each
        // can be set. A view left out here fails to compile rather than staying null.
        this.appBar = appBar;
        this.blurView = blurView;
        this.closeButton = closeButton;
        this.topLayout = topLayout;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.sectionSeven = sectionSeven;
        this.sectionEight = sectionEight;
        this.sectionNine = sectionNine;
        this.sectionTen = sectionTen;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.mainRecycler = mainRecycler;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.photoImage = photoImage;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.linearContainer = linearContainer;
        this.refreshLayout = refreshLayout;
        this.secondRecycler = secondRecycler;
        this.iconNine = iconNine;
        this.followButton = followButton;
        this.labelOne = labelOne;
        this.dividerView = dividerView;
        this.labelTwo = labelTwo;
        this.containerLayout = containerLayout;
        this.iconTen = iconTen;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
        this.labelSixteen = labelSixteen;
        this.labelSeventeen = labelSeventeen;
        // shareButton is the last parameter. A new view must be appended in the parameter list and
        // here, in the same position in both.
        this.shareButton = shareButton;
    }
}
