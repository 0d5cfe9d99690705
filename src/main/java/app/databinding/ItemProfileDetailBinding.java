/*
 * Abstract binding base for a detail view. A subclass passes in twenty-one views, and the
 * constructor looks up three more by id from the root. bind attaches a binding to an
 * already-inflated view through ViewDataBinding.bind with R.layout.view_product, rather than
 * inflating one. The constructor calls super, then resolves the three looked-up views, then stores
 * the passed views, so every field is set before construction ends.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ItemProfileDetailBinding extends ViewDataBinding {
    public final android.widget.ImageView leftIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout newUserWelfareLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout clEarn;

    /**
     * A ConstraintLayout Barrier, a layout helper that draws no content of its own.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ConstraintLayout limitPurchaseLayout;

    @NonNull
    public final QMUIRoundButton tvRanking;

    @NonNull
    public final ImageView ivLeftTagIcon;

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final TextView originPriceTxt;

    @NonNull
    public final LinearLayout tagLayout;

    /**
     * A plain View, typed only as View.
     */
    @NonNull
    public final View mask;

    @NonNull
    public final TextView discountPriceTxt;

    @NonNull
    public final TextView tvNewDiscountPrice;

    @NonNull
    public final SimpleImageView avatar;

    @NonNull
    public final TextView postCountText;

    @NonNull
    public final TextView likeCountText;

    @NonNull
    public final TextView commentCountText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final QMUIRoundButton followButton;

    @NonNull
    public final TextView tvSeeAll;

    /**
     * Subclasses must pass their slots in exactly this parameter order. Swapping two views of one
     * type, such as two of the TextViews, compiles and runs but binds the wrong view.
     */
    public ItemProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, ConstraintLayout clContainer, ConstraintLayout limitPurchaseLayout,
            QMUIRoundButton tvRanking, ImageView ivLeftTagIcon, ImageView ivVideoPlay, TextView originPriceTxt, LinearLayout tagLayout, View mask, TextView discountPriceTxt, TextView tvNewDiscountPrice,
            SimpleImageView avatar, TextView postCountText, TextView likeCountText, TextView commentCountText, TextView scoreText, TextView rankText, TextView descText,
            QMUIRoundButton followButton, TextView tvSeeAll) {
        super(_bindingComponent, _root, _localFieldCount);
        // These lookups search the tree under _root, which has to be inflated already. The R.id
        // values come from the com.moe.koutlet resources.
        this.leftIcon = _root.findViewById(com.moe.koutlet.R.id.leftIcon);
        this.newUserWelfareLayout = _root.findViewById(com.moe.koutlet.R.id.newUserWelfareLayout);
        this.clEarn = _root.findViewById(com.moe.koutlet.R.id.clEarn);
        // Every passed view is stored as given, with no null check.
        this.barrier = barrier;
        this.clContainer = clContainer;
        this.limitPurchaseLayout = limitPurchaseLayout;
        this.tvRanking = tvRanking;
        this.ivLeftTagIcon = ivLeftTagIcon;
        this.ivVideoPlay = ivVideoPlay;
        this.originPriceTxt = originPriceTxt;
        this.tagLayout = tagLayout;
        this.mask = mask;
        this.discountPriceTxt = discountPriceTxt;
        this.tvNewDiscountPrice = tvNewDiscountPrice;
        this.avatar = avatar;
        this.postCountText = postCountText;
        this.likeCountText = likeCountText;
        this.commentCountText = commentCountText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.descText = descText;
        this.followButton = followButton;
        this.tvSeeAll = tvSeeAll;
    }

    public static ItemProfileDetailBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProfileDetailBinding bind(@NonNull View view, Object component) {
        // Binds the existing view with the view_product layout id instead of inflating. The cast
        // fails if the binding produced is not an ItemProfileDetailBinding.
        return (ItemProfileDetailBinding)ViewDataBinding.bind(component, view, R.layout.view_product);
    }
}
