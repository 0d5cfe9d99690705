/*
 * Holds direct references to the widgets of one layout that contains a CountDownView, two
 * QMUIRoundButtons and several text, price and count views, so callers can reach each view without
 * a lookup. The class does no work of its own. Its constructor forwards the binding component,
 * root view and local field count to ViewDataBinding, then copies each widget argument into the
 * public final field of the same name. All text, timer and button state is set from outside
 * through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.base.widget.CountDownView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Abstract, so instances come from a concrete subclass; this level adds no binding logic, only the
 * stored view references.
 */
public abstract class CountDownBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final QMUIRoundLinearLayout tagLayout;

  @NonNull
  public final QMUIRoundLinearLayout actionLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final QMUIRoundButton confirmButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final QMUIRoundButton cancelButton;

  @NonNull
  public final TextView footerText;

  /**
   * Arguments bind by position, not by name. Most are TextViews, so passing titleText and
   * subtitleText in swapped order still compiles and wires the wrong views.
   */
  public CountDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView titleText, TextView subtitleText, TextView timeText,
      TextView priceText, LinearLayout priceLayout, TextView originalPriceText,
      FrameLayout imageFrame, ImageView iconImage, QMUIRoundLinearLayout tagLayout,
      QMUIRoundLinearLayout actionLayout, TextView actionText, LinearLayout countLayout,
      TextView countText, TextView unitText, CountDownView countDownView, TextView timerText,
      QMUIRoundButton confirmButton, TextView hintText, QMUIRoundButton cancelButton,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.priceLayout = priceLayout;
    this.originalPriceText = originalPriceText;
    this.imageFrame = imageFrame;
    this.iconImage = iconImage;
    this.tagLayout = tagLayout;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.countLayout = countLayout;
    this.countText = countText;
    this.unitText = unitText;
    this.countDownView = countDownView;
    this.timerText = timerText;
    this.confirmButton = confirmButton;
    this.hintText = hintText;
    this.cancelButton = cancelButton;
    this.footerText = footerText;
  }
}
