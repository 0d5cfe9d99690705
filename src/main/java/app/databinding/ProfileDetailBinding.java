package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.moe.base.widget.RatingBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Typed references for the profile detail screen: nested layouts, text fields, a rating bar and
 * rounded containers. A subclass passes all twenty-four views.
 */
public abstract class ProfileDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout midLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final QMUIRoundFrameLayout badgeLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final QMUIRoundLinearLayout leftLayout;

    @NonNull
    public final QMUIRoundLinearLayout rightLayout;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final ConstraintLayout detailLayout;

    @NonNull
    public final ConstraintLayout bottomBarLayout;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView ratingCountText;

    /**
     * This is com.moe.base.widget.RatingBar, not android.widget.RatingBar.
     */
    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView remarkText;

    /**
     * Argument order is the only link between a view and its field. Runs of same-typed parameters
     * mean a swap compiles and silently binds the wrong view. Examples are the four
     * ConstraintLayouts at the start, the two QMUIRoundLinearLayouts, and the seven TextViews from
     * priceText to remarkText.
     */
    public ProfileDetailBinding(Object binding, View root, int bindingIndex, ConstraintLayout topLayout, ConstraintLayout midLayout, ConstraintLayout bottomLayout, ConstraintLayout footerLayout, TextView titleText, TextView subtitleText, QMUIRoundFrameLayout badgeLayout, ImageView coverImage, ConstraintLayout infoLayout, QMUIRoundLinearLayout leftLayout, QMUIRoundLinearLayout rightLayout, LinearLayout actionLayout, ConstraintLayout detailLayout, ConstraintLayout bottomBarLayout, TextView scoreText, TextView ratingCountText, RatingBar ratingBar, TextView priceText, TextView originalPriceText, TextView tagText, TextView dateText, TextView addressText, TextView phoneText, TextView remarkText) {
        super(binding, root, bindingIndex);
        this.topLayout = topLayout;
        this.midLayout = midLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeLayout = badgeLayout;
        this.coverImage = coverImage;
        this.infoLayout = infoLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.actionLayout = actionLayout;
        this.detailLayout = detailLayout;
        this.bottomBarLayout = bottomBarLayout;
        this.scoreText = scoreText;
        this.ratingCountText = ratingCountText;
        this.ratingBar = ratingBar;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.tagText = tagText;
        this.dateText = dateText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.remarkText = remarkText;
    }
}
