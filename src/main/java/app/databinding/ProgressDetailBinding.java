/*
 * Exposes the views of a progress detail screen: seven ConstraintLayouts, a progress bar, ten
 * icons, a loading view, a toolbar and nine text views. ProgressDetailBindingImpl builds it by
 * reading each view from its bindings array by slot and passing it to this constructor. The
 * constructor only stores the references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.widget.header.CommonToolBar;
import com.moe.koutlet.widget.progress.CustomProgressBar;

public abstract class ProgressDetailBinding extends ViewDataBinding {
  /**
   * Comes from the view with id bottomLayout (slot 25) in ProgressDetailBindingImpl, not from an
   * id named clValue.
   */
  @NonNull
  public final ConstraintLayout clValue;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * icon1 to icon10 each come from the view with the same id. Slot order does not follow the
   * numbering: icon1 is slot 28 and icon10 is slot 3.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon10;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final ImageView icon9;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final GifCommonLoadView loadView;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final CommonToolBar toolBar;

  /**
   * Filled from the view with id textView1 (slot 10). tvPercentFriendPlaceOrderCoins and
   * tvCheckInCoins likewise come from textView2 (slot 27) and textView3 (slot 5).
   */
  @NonNull
  public final TextView tvPercentPlaceOrderCoins;

  @NonNull
  public final TextView tvPercentFriendPlaceOrderCoins;

  @NonNull
  public final TextView tvCheckInCoins;

  /**
   * textView4 to textView9 come from the ids of the same name, in slots 18, 24, 21, 13, 14 and 17
   * respectively.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Passed third to the constructor; ProgressDetailBindingImpl reads it from slot 2.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Parameter order (seven layouts, progress bar, icon1 to icon10, load view, toolbar, tvPercentPlaceOrderCoins
   * to textView9) is what ProgressDetailBindingImpl relies on when passing bindings entries by
   * index. The icons and text views share types, so a swapped argument still compiles and silently
   * binds the wrong view.
   */
  public ProgressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clValue, ConstraintLayout footerLayout, ConstraintLayout topLayout,
      ConstraintLayout middleLayout, ConstraintLayout infoLayout, ConstraintLayout detailLayout,
      ConstraintLayout progressLayout, CustomProgressBar progressBar, ImageView icon1,
      ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5, ImageView icon6,
      ImageView icon7, ImageView icon8, ImageView icon9, ImageView icon10,
      GifCommonLoadView loadView, CommonToolBar toolBar, TextView tvPercentPlaceOrderCoins, TextView tvPercentFriendPlaceOrderCoins,
      TextView tvCheckInCoins, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9) {
    // _localFieldCount is forwarded unchanged; ProgressDetailBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order differs from parameter order, but each is a plain store, so the order has
    // no effect.
    this.clValue = clValue;
    this.detailLayout = detailLayout;
    this.footerLayout = footerLayout;
    this.icon1 = icon1;
    this.icon10 = icon10;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.infoLayout = infoLayout;
    this.loadView = loadView;
    this.middleLayout = middleLayout;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.toolBar = toolBar;
    this.tvPercentPlaceOrderCoins = tvPercentPlaceOrderCoins;
    this.tvPercentFriendPlaceOrderCoins = tvPercentFriendPlaceOrderCoins;
    this.tvCheckInCoins = tvCheckInCoins;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.topLayout = topLayout;
  }
}
