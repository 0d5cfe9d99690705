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

/**
 * Abstract binding for the product info layout. Like the other bindings, it only stores views
 * handed in by a subclass.
 */
public abstract class ProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton closeButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final FrameLayout imageFrame;

  /**
   * This badgeFrame is a plain FrameLayout, unlike the QMUIRoundFrameLayout of the same name in
   * DetailPageBinding3. Code shared between the two can rely only on FrameLayout methods.
   */
  @NonNull
  public final FrameLayout badgeFrame;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final SimpleImageView avatarImage;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView commentText;

  /**
   * closeButton and cartButton share the QMUIRoundButton type. The constructor takes closeButton
   * first and cartButton later, so reordering the arguments would still compile.
   */
  @NonNull
  public final QMUIRoundButton cartButton;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView totalText;

  /**
   * tagWrapLayout and specWrapLayout are two separate WrapLayout fields. They share a type, so
   * only the argument position tells them apart.
   */
  @NonNull
  public final WrapLayout tagWrapLayout;

  @NonNull
  public final WrapLayout specWrapLayout;

  /**
   * There are twenty-seven view arguments, most of them TextViews. Order is the only thing linking
   * each argument to its field, and a mismatch compiles silently.
   */
  public ProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton closeButton, ConstraintLayout headerLayout, FrameLayout imageFrame,
      FrameLayout badgeFrame, ConstraintLayout infoLayout, ImageView arrowIcon,
      SimpleImageView avatarImage, RatingBar ratingBar, TextView nameText, LinearLayout tagContainer,
      TextView tagText, ConstraintLayout priceLayout, TextView priceText,
      TextView originalPriceText, TextView discountText, TextView salesText, TextView stockText,
      TextView commentText, QMUIRoundButton cartButton, TextView addressText, TextView phoneText,
      TextView extraText, TextView statusText, TextView noteText, TextView totalText,
      WrapLayout tagWrapLayout, WrapLayout specWrapLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.headerLayout = headerLayout;
    this.imageFrame = imageFrame;
    this.badgeFrame = badgeFrame;
    this.infoLayout = infoLayout;
    this.arrowIcon = arrowIcon;
    this.avatarImage = avatarImage;
    this.ratingBar = ratingBar;
    this.nameText = nameText;
    this.tagContainer = tagContainer;
    this.tagText = tagText;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.salesText = salesText;
    this.stockText = stockText;
    this.commentText = commentText;
    this.cartButton = cartButton;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.extraText = extraText;
    this.statusText = statusText;
    this.noteText = noteText;
    this.totalText = totalText;
    this.tagWrapLayout = tagWrapLayout;
    this.specWrapLayout = specWrapLayout;
  }
}
