/*
 * Abstract holder for a user header card: an avatar, a video-play icon, price, level and count
 * labels, two round buttons and several layouts. The constructor initialises ViewDataBinding with
 * the binding component, root and observable-field count, then copies its arguments into final
 * fields for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public abstract class UserHeaderBinding extends ViewDataBinding {
    /**
     * Set from the same frameLayout argument as the frameLayout field, so both fields hold one
     * view.
     */
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout cardContainer;

    /**
     * Typed as SimpleImageView rather than ImageView, so that class's own methods are reachable
     * without a cast.
     */
    @NonNull
    public final com.moe.image.SimpleImageView avatarView;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final ConstraintLayout clAction;

    @NonNull
    public final TextView tvOriginPrice;

    @NonNull
    public final TextView levelView;

    @NonNull
    public final QMUIRoundFrameLayout frameLayout;

    @NonNull
    public final TextView countView;

    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tvRanking;

    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton followButton;

    /**
     * Parameter order differs from field order. bodyLayout and clAction are both
     * ConstraintLayout, and four parameters are TextView. A swap among these compiles but
     * exchanges the views.
     */
    public UserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundFrameLayout frameLayout, ConstraintLayout bodyLayout, ConstraintLayout clAction
        , com.moe.image.SimpleImageView avatarView, ImageView ivVideoPlay, TextView tvOriginPrice, TextView levelView
        , TextView countView, TextView tvRanking, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton followButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = frameLayout;
        this.avatarView = avatarView;
        this.bodyLayout = bodyLayout;
        this.ivVideoPlay = ivVideoPlay;
        this.clAction = clAction;
        this.tvOriginPrice = tvOriginPrice;
        this.levelView = levelView;
        this.frameLayout = frameLayout;
        this.countView = countView;
        this.tvRanking = followButton;
        this.followButton = followButton;
    }

}
