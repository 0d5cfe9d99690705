/*
 * Holds final references to the twenty-four views of a detail layout, so calling code can fill and
 * show them without looking them up by id. It declares no inflate method and no binding logic. A
 * concrete subclass finds the views and passes them to the constructor, which stores each in the
 * field of the same name. The non-null annotations describe what callers may assume, but nothing
 * here checks the arguments.
 */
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

public abstract class ProfileDetailBinding extends ViewDataBinding {

    /**
     * Seven of the fields are ConstraintLayouts: clInfo, clShare, newUserWelfareLayout,
     * limitPurchaseLayout, originPriceLayout, detailLayout and bottomBarLayout. Only parameter
     * position tells them apart.
     */
    @NonNull
    public final ConstraintLayout clInfo;

    @NonNull
    public final ConstraintLayout clShare;

    @NonNull
    public final ConstraintLayout newUserWelfareLayout;

    @NonNull
    public final ConstraintLayout limitPurchaseLayout;

    /**
     * One of eleven TextView fields, the largest group of one type in this class.
     */
    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final QMUIRoundFrameLayout flShare;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ConstraintLayout originPriceLayout;

    @NonNull
    public final QMUIRoundLinearLayout llBuyBack;

    @NonNull
    public final QMUIRoundLinearLayout llZensaNexCoin;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final ConstraintLayout detailLayout;

    @NonNull
    public final ConstraintLayout bottomBarLayout;

    @NonNull
    public final TextView tvLimitPrice;

    @NonNull
    public final TextView originPriceTxt;

    /**
     * This RatingBar comes from the base widget package, not android.widget, as the import shows.
     */
    @NonNull
    public final RatingBar scoreView;

    @NonNull
    public final TextView tvSold;

    @NonNull
    public final TextView tvShareTip;

    @NonNull
    public final TextView couponPriceTxt;

    @NonNull
    public final TextView discountPriceTxt;

    @NonNull
    public final TextView tvWelfarePrice;

    @NonNull
    public final TextView tvBuyBackCoins;

    /**
     * The last parameter and the last assignment. Adding a new view after it keeps every existing
     * argument in its current position.
     */
    @NonNull
    public final TextView tvShareBackCoins;

    /**
     * Argument order is the only link between a view and its field. Runs of same-typed parameters
     * mean a swap compiles and silently binds the wrong view. Examples are the four
     * ConstraintLayouts at the start, the two QMUIRoundLinearLayouts, and the seven TextViews from
     * tvSold to tvShareBackCoins.
     */
    public ProfileDetailBinding(Object binding, View root, int bindingIndex, ConstraintLayout clInfo, ConstraintLayout clShare, ConstraintLayout newUserWelfareLayout, ConstraintLayout limitPurchaseLayout, TextView tvProductName, TextView tvScore, QMUIRoundFrameLayout flShare, ImageView ivShare, ConstraintLayout originPriceLayout, QMUIRoundLinearLayout llBuyBack, QMUIRoundLinearLayout llZensaNexCoin, LinearLayout llShare, ConstraintLayout detailLayout, ConstraintLayout bottomBarLayout, TextView tvLimitPrice, TextView originPriceTxt, RatingBar scoreView, TextView tvSold, TextView tvShareTip, TextView couponPriceTxt, TextView discountPriceTxt, TextView tvWelfarePrice, TextView tvBuyBackCoins, TextView tvShareBackCoins) {
        super(binding, root, bindingIndex);
        // Assignments match the parameters one to one. Adding a view needs a parameter, a field
        // and an assignment in matching places, and every subclass call must be updated too.
        this.clInfo = clInfo;
        this.clShare = clShare;
        this.newUserWelfareLayout = newUserWelfareLayout;
        this.limitPurchaseLayout = limitPurchaseLayout;
        this.tvProductName = tvProductName;
        this.tvScore = tvScore;
        this.flShare = flShare;
        this.ivShare = ivShare;
        this.originPriceLayout = originPriceLayout;
        this.llBuyBack = llBuyBack;
        this.llZensaNexCoin = llZensaNexCoin;
        this.llShare = llShare;
        this.detailLayout = detailLayout;
        this.bottomBarLayout = bottomBarLayout;
        this.tvLimitPrice = tvLimitPrice;
        this.originPriceTxt = originPriceTxt;
        this.scoreView = scoreView;
        this.tvSold = tvSold;
        this.tvShareTip = tvShareTip;
        this.couponPriceTxt = couponPriceTxt;
        this.discountPriceTxt = discountPriceTxt;
        this.tvWelfarePrice = tvWelfarePrice;
        this.tvBuyBackCoins = tvBuyBackCoins;
        this.tvShareBackCoins = tvShareBackCoins;
    }
}
