/*
 * Holds the views of an expanded card layout: twenty-one views passed to the constructor and one
 * more, wlReviewPic, looked up by id. Callers must pass the views in parameter order. After the
 * parent constructor, the lookup runs first and then each parameter is copied to the field of the
 * same name. No binding logic lives in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.moe.base.widget.RatingBar;
import com.moe.base.widget.WrapLayout;
import com.moe.image.SimpleImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * 卡片绑定类
 * 该类用于将布局文件中的视图绑定到对应的成员变量
 */
public abstract class ExpandedCardBinding extends ViewDataBinding {
    public final com.moe.base.widget.WrapLayout wlReviewPic;

    // 成员变量
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final FrameLayout leftContainer;
    @NonNull
    public final FrameLayout rightContainer;
    @NonNull
    public final TextView countText;
    @NonNull
    public final QMUIRoundLinearLayout ratingCard;
    @NonNull
    public final SimpleImageView coverImage;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final WrapLayout pictureWrap;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView reviewText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView tvFollowMore;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView likesText;
    @NonNull
    public final TextView repliesText;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final View divider;
    @NonNull
    public final WrapLayout footerTags;

    /**
     * 构造方法
     * 该构造方法接收多个视图参数，并将其绑定到对应的布局中
     */
    public ExpandedCardBinding(Object bindingComponent, View root, int localizedStringId,
                            ConstraintLayout rootLayout, TextView titleText, TextView subtitleText,
                            FrameLayout leftContainer, FrameLayout rightContainer, TextView countText,
                            QMUIRoundLinearLayout ratingCard, SimpleImageView coverImage, TextView scoreText,
                            WrapLayout pictureWrap, RatingBar ratingBar, TextView reviewText,
                            LinearLayout infoLayout, TextView tvFollowMore, TextView dateText,
                            TextView tvMore, TextView likesText, TextView repliesText,
                            TextView shareText, View divider, WrapLayout footerTags) {
        super(bindingComponent, root, localizedStringId);
        // Searches the whole tree under root. The result is assigned as a WrapLayout, so a view of
        // another type under that id throws ClassCastException here.
        this.wlReviewPic = root.findViewById(com.moe.koutlet.R.id.wlReviewPic);
        // Eleven of the arguments are TextViews, so swapping two of them still compiles and binds
        // the wrong views. The order must match the caller's.
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.countText = countText;
        this.ratingCard = ratingCard;
        this.coverImage = coverImage;
        this.scoreText = scoreText;
        this.pictureWrap = pictureWrap;
        this.ratingBar = ratingBar;
        this.reviewText = reviewText;
        this.infoLayout = infoLayout;
        this.tvFollowMore = tvFollowMore;
        this.dateText = dateText;
        this.tvMore = tvMore;
        this.likesText = likesText;
        this.repliesText = repliesText;
        this.shareText = shareText;
        this.divider = divider;
        this.footerTags = footerTags;
    }
}
