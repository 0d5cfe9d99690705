/*
 * Holds the views of a layout with two parallel text-and-picture sections (the tvReview… and
 * tvFollowReview… fields), plus price, stock, address, status, note, total and tag views. Most
 * widgets come in through the constructor and are copied into same-named fields once
 * ViewDataBinding is set up. wlReviewPic and wlFollowReviewPic are instead found by id under the
 * root. No update logic lives here, so callers fill the views themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.moe.base.widget.RatingBar;
import com.moe.base.widget.WrapLayout;
import com.moe.image.SimpleImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ProductInfoBinding extends ViewDataBinding {
    public final com.moe.base.widget.WrapLayout wlReviewPic;
    public final com.moe.base.widget.WrapLayout wlFollowReviewPic;
  @NonNull
  public final QMUIRoundButton btnReview;

  @NonNull
  public final ConstraintLayout reviewLayout;

  /**
   * followUpLayout and replyLayout are adjacent FrameLayout arguments, so swapping them compiles.
   */
  @NonNull
  public final FrameLayout followUpLayout;

  /**
   * This replyLayout is a plain FrameLayout, unlike the QMUIRoundFrameLayout of the same name in
   * DetailPageBinding3. Code shared between the two can rely only on FrameLayout methods.
   */
  @NonNull
  public final FrameLayout replyLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView ivModifyReview;

  @NonNull
  public final SimpleImageView avatarImage;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout tagContainer;

  /**
   * tvScore is a TextView separate from ratingBar; setting one does not update the other.
   */
  @NonNull
  public final TextView tvScore;

  @NonNull
  public final ConstraintLayout priceLayout;

  /**
   * The two sections come in same-typed pairs (tvReviewTime/tvFollowReviewTime,
   * tvReviewContent/tvFollowReviewContent, tvMore/tvFollowMore); mixing them up compiles but
   * writes to the wrong section.
   */
  @NonNull
  public final TextView tvReviewTime;

  @NonNull
  public final TextView tvFollowReviewTime;

  @NonNull
  public final TextView tvReviewContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView tvFollowReviewContent;

  /**
   * btnReview and cartButton share the QMUIRoundButton type. The constructor takes btnReview
   * first and cartButton later, so reordering the arguments would still compile.
   */
  @NonNull
  public final QMUIRoundButton cartButton;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView tvFollowMore;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView totalText;

  /**
   * tagWrapLayout and specWrapLayout are both WrapLayout and are the last two constructor
   * arguments, in that order.
   */
  @NonNull
  public final WrapLayout tagWrapLayout;

  @NonNull
  public final WrapLayout specWrapLayout;

  /**
   * Fields receive arguments by position. wlReviewPic and wlFollowReviewPic have no parameter
   * because they are looked up from _root.
   */
  public ProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnReview, ConstraintLayout reviewLayout, FrameLayout followUpLayout,
      FrameLayout replyLayout, ConstraintLayout infoLayout, ImageView ivModifyReview,
      SimpleImageView avatarImage, RatingBar ratingBar, TextView nameText, LinearLayout tagContainer,
      TextView tvScore, ConstraintLayout priceLayout, TextView tvReviewTime,
      TextView tvFollowReviewTime, TextView tvReviewContent, TextView tvMore, TextView stockText,
      TextView tvFollowReviewContent, QMUIRoundButton cartButton, TextView addressText, TextView tvFollowMore,
      TextView extraText, TextView statusText, TextView noteText, TextView totalText,
      WrapLayout tagWrapLayout, WrapLayout specWrapLayout) {
    super(_bindingComponent, _root, _localFieldCount);
        // The findViewById result is cast to WrapLayout on assignment, so a view of another type
        // with this id throws ClassCastException.
        this.wlReviewPic = _root.findViewById(com.moe.koutlet.R.id.wlReviewPic);
        this.wlFollowReviewPic = _root.findViewById(com.moe.koutlet.R.id.wlFollowReviewPic);
    this.btnReview = btnReview;
    this.reviewLayout = reviewLayout;
    this.followUpLayout = followUpLayout;
    this.replyLayout = replyLayout;
    this.infoLayout = infoLayout;
    this.ivModifyReview = ivModifyReview;
    this.avatarImage = avatarImage;
    this.ratingBar = ratingBar;
    this.nameText = nameText;
    this.tagContainer = tagContainer;
    this.tvScore = tvScore;
    this.priceLayout = priceLayout;
    this.tvReviewTime = tvReviewTime;
    this.tvFollowReviewTime = tvFollowReviewTime;
    this.tvReviewContent = tvReviewContent;
    this.tvMore = tvMore;
    this.stockText = stockText;
    this.tvFollowReviewContent = tvFollowReviewContent;
    this.cartButton = cartButton;
    this.addressText = addressText;
    this.tvFollowMore = tvFollowMore;
    this.extraText = extraText;
    this.statusText = statusText;
    this.noteText = noteText;
    this.totalText = totalText;
    this.tagWrapLayout = tagWrapLayout;
    this.specWrapLayout = specWrapLayout;
  }
}
