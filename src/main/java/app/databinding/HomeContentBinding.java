/*
 * Gathers the views of a home screen layout into final fields so callers can reach them without
 * lookups. A subclass passes most views to the constructor in a fixed parameter order, and the
 * constructor copies each one into the field of the same name. Four more views are found by id
 * under the root after the base constructor returns. Two extra fields are second names for views
 * already held, so there are more fields than views received. Every field is assigned once, during
 * construction, and nothing here binds data.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come only from subclasses that supply the views.
 */
public abstract class HomeContentBinding extends ViewDataBinding {
    /**
     * The constructor looks this view up by id under the root view instead of receiving it. It is
     * null when the inflated layout has no view with that id, and it carries no NonNull
     * annotation.
     */
    public final android.view.View voucherRedDot;
    /**
     * Looked up by id like voucherRedDot, with the same null result when the id is absent.
     */
    public final android.view.View zensaNexRedDot;
    /**
     * Also found by id rather than passed in. Typed as a plain View, it accepts whatever view has
     * that id.
     */
    public final android.view.View space;
    /**
     * Found by id. The findViewById result is cast to CommonToolBar on assignment, so a different
     * view type under that id throws ClassCastException during construction.
     */
    public final com.moe.koutlet.widget.header.CommonToolBar toolBar;
    
    /**
     * The NonNull annotations on this field and the other passed-in fields state an expectation
     * only. The constructor stores whatever it is given without checking.
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    
    @androidx.annotation.NonNull
    public final com.github.mmin18.widget.RealtimeBlurView blurView;
    
    @androidx.annotation.NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tvUserName;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clExpiredVoucher;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCoins;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopRight;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVoucher;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCheckIn;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clZensaNex;
    
    /**
     * layoutLevelCard below refers to this same instance, so both names reach one view.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLevelCard;
    /**
     * Second name for the clLevelCard view. It is assigned from the same constructor argument and
     * has no parameter of its own.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLevelCard;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOneClickUpgrade;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sectionEight;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sectionNine;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sectionTen;
    
    @androidx.annotation.NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tvLevelTitle;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    
    @androidx.annotation.NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    
    /**
     * cpbLevel below holds this same progress bar.
     */
    @androidx.annotation.NonNull
    public final com.moe.koutlet.widget.progress.CustomProgressBar progressBar;
    /**
     * Alias of progressBar: both fields point at one CustomProgressBar, so changes made through
     * either are seen through the other.
     */
    public final com.moe.koutlet.widget.progress.CustomProgressBar cpbLevel;
    
    @androidx.annotation.NonNull
    public final com.moe.image.SimpleImageView headImg;
    
    @androidx.annotation.NonNull
    public final com.moe.image.SimpleImageView ivToolBarHead;
    
    @androidx.annotation.NonNull
    public final com.moe.image.SimpleImageView badgeImage;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivCopy;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView settingImg;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivMessageImg;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView topImg;
    
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerMain;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivVip;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivCloseExpiredVoucher;
    
    @androidx.annotation.NonNull
    public final com.moe.image.SimpleImageView ivActivity;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView coverImage;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivLevelBadge;
    
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearContainer;
    
    @androidx.annotation.NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLogo;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivLevelIcon;
    
    @androidx.annotation.NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tvLevelAction;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCurrentLevel;
    
    /**
     * Unlike voucherRedDot and zensaNexRedDot, this red dot is passed in by the caller rather than
     * looked up by id.
     */
    @androidx.annotation.NonNull
    public final android.view.View checkInRedDot;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView tvInvitationCode;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconTen;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMsgNum;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView tvActivityCountDown;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView labelFifth;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView tvExpValue;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView tvNextLevel;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView labelEighth;
    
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
    public final android.widget.TextView labelSixteenth;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView labelSeventeen;
    
    @androidx.annotation.NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton shareButton;
    
    /**
     * n goes to ViewDataBinding as its count of observed local fields, and the base class sizes
     * its field listener storage from it. The view parameters must arrive in exactly this order.
     * Many share a type, such as the long runs of TextView and ConstraintLayout, so swapping two
     * of them still compiles but stores the views under the wrong names.
     */
    public HomeContentBinding(final java.lang.Object bindingComponent, final android.view.View v,
                              final int n
                              , final com.google.android.material.appbar.AppBarLayout appbarLayout,
                              final com.github.mmin18.widget.RealtimeBlurView blurView,
                              final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tvUserName
                              , final androidx.constraintlayout.widget.ConstraintLayout clExpiredVoucher,
                              final androidx.constraintlayout.widget.ConstraintLayout clCoins, final androidx.constraintlayout.widget.ConstraintLayout clTopRight, final androidx.constraintlayout.widget.ConstraintLayout clVoucher, final androidx.constraintlayout.widget.ConstraintLayout clCheckIn, final androidx.constraintlayout.widget.ConstraintLayout clZensaNex, final androidx.constraintlayout.widget.ConstraintLayout clLevelCard, final androidx.constraintlayout.widget.ConstraintLayout clOneClickUpgrade, final androidx.constraintlayout.widget.ConstraintLayout sectionEight, final androidx.constraintlayout.widget.ConstraintLayout sectionNine, final androidx.constraintlayout.widget.ConstraintLayout sectionTen, final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tvLevelTitle, final androidx.constraintlayout.widget.ConstraintLayout contentLayout, final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, final com.moe.koutlet.widget.progress.CustomProgressBar progressBar, final com.moe.image.SimpleImageView headImg, final com.moe.image.SimpleImageView ivToolBarHead, final com.moe.image.SimpleImageView badgeImage, final android.widget.ImageView ivCopy, final android.widget.ImageView settingImg, final android.widget.ImageView ivMessageImg, final android.widget.ImageView topImg, final androidx.recyclerview.widget.RecyclerView recyclerMain, final android.widget.ImageView ivVip, final android.widget.ImageView ivCloseExpiredVoucher, final com.moe.image.SimpleImageView ivActivity, final android.widget.ImageView coverImage, final android.widget.ImageView ivLevelBadge, final android.widget.LinearLayout linearContainer, final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, final androidx.recyclerview.widget.RecyclerView rvLogo, final android.widget.ImageView ivLevelIcon, final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tvLevelAction, final android.widget.TextView tvCurrentLevel, final android.view.View checkInRedDot, final android.widget.TextView tvInvitationCode, final androidx.constraintlayout.widget.ConstraintLayout containerLayout, final android.widget.ImageView iconTen, final android.widget.TextView tvMsgNum, final android.widget.TextView tvActivityCountDown, final android.widget.TextView labelFifth, final android.widget.TextView tvExpValue, final android.widget.TextView tvNextLevel, final android.widget.TextView labelEighth, final android.widget.TextView labelNine, final android.widget.TextView labelTen, final android.widget.TextView labelEleven, final android.widget.TextView labelTwelve, final android.widget.TextView labelThirteen, final android.widget.TextView labelFourteen, final android.widget.TextView labelFifteen, final android.widget.TextView labelSixteenth, final android.widget.TextView labelSeventeen, final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton shareButton) {
        // Java requires this call before any field assignment. After it, v serves as the root that
        // the four lookups search.
        super(bindingComponent, v, n);
        // findViewById searches v and its descendants and returns the first match, or null when
        // none matches. Callers must therefore check these four fields before use.
        this.voucherRedDot = v.findViewById(com.moe.koutlet.R.id.voucherRedDot);
        this.zensaNexRedDot = v.findViewById(com.moe.koutlet.R.id.zensaNexRedDot);
        this.space = v.findViewById(com.moe.koutlet.R.id.space);
        // If the id matches a view that is not a CommonToolBar, the implicit cast in this
        // assignment fails.
        this.toolBar = v.findViewById(com.moe.koutlet.R.id.toolBar);
        // From here on each parameter is stored as given in the field of the same name, apart from
        // the two aliases. No view is checked or replaced.
        this.appbarLayout = appbarLayout;
        this.blurView = blurView;
        this.tvUserName = tvUserName;
        this.clExpiredVoucher = clExpiredVoucher;
        this.clCoins = clCoins;
        this.clTopRight = clTopRight;
        this.clVoucher = clVoucher;
        this.clCheckIn = clCheckIn;
        this.clZensaNex = clZensaNex;
        this.clLevelCard = clLevelCard;
        // Same object as clLevelCard; no separate view is involved.
        this.layoutLevelCard = clLevelCard;
        this.clOneClickUpgrade = clOneClickUpgrade;
        this.sectionEight = sectionEight;
        this.sectionNine = sectionNine;
        this.sectionTen = sectionTen;
        this.tvLevelTitle = tvLevelTitle;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        // Same object as progressBar.
        this.cpbLevel = progressBar;
        this.headImg = headImg;
        this.ivToolBarHead = ivToolBarHead;
        this.badgeImage = badgeImage;
        this.ivCopy = ivCopy;
        this.settingImg = settingImg;
        this.ivMessageImg = ivMessageImg;
        this.topImg = topImg;
        this.recyclerMain = recyclerMain;
        this.ivVip = ivVip;
        this.ivCloseExpiredVoucher = ivCloseExpiredVoucher;
        this.ivActivity = ivActivity;
        this.coverImage = coverImage;
        this.ivLevelBadge = ivLevelBadge;
        this.linearContainer = linearContainer;
        this.refreshLayout = refreshLayout;
        this.rvLogo = rvLogo;
        this.ivLevelIcon = ivLevelIcon;
        this.tvLevelAction = tvLevelAction;
        this.tvCurrentLevel = tvCurrentLevel;
        this.checkInRedDot = checkInRedDot;
        this.tvInvitationCode = tvInvitationCode;
        this.containerLayout = containerLayout;
        this.iconTen = iconTen;
        this.tvMsgNum = tvMsgNum;
        this.tvActivityCountDown = tvActivityCountDown;
        this.labelFifth = labelFifth;
        this.tvExpValue = tvExpValue;
        this.tvNextLevel = tvNextLevel;
        this.labelEighth = labelEighth;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
        this.labelSixteenth = labelSixteenth;
        this.labelSeventeen = labelSeventeen;
        // Last assignment. Every final field must be set by the end of the constructor, so a new
        // field also needs a new parameter or lookup here.
        this.shareButton = shareButton;
    }
}
