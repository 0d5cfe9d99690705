package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Base binding for the main app bar layout. Subclasses supply all 28 views through the
 * constructor.
 */
public abstract class MainAppBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final QMUIRoundButton leftButton;

  @NonNull
  public final QMUIRoundButton rightButton;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final ConstraintLayout middleContainer;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ConstraintLayout sideContainer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final QMUIRoundButton primaryButton;

  @NonNull
  public final QMUIRoundButton secondaryButton;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final QMUIRoundButton actionButton;

  @NonNull
  public final QMUIRoundButton cancelButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  /**
   * Parameters must be passed in exactly this order. Types repeat heavily: eight
   * ConstraintLayouts, six QMUIRoundButtons, five TextViews, three ImageViews, two RecyclerViews
   * and two plain Views. A subclass that swaps two arguments of one type still compiles and runs
   * but wires the wrong view.
   */
  public MainAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView logoImage, QMUIRoundButton leftButton,
      QMUIRoundButton rightButton, ConstraintLayout topContainer,
      ConstraintLayout middleContainer, ConstraintLayout bottomContainer,
      ConstraintLayout sideContainer, ImageView iconImage, QMUIRoundButton primaryButton,
      QMUIRoundButton secondaryButton, View dividerTop, View dividerBottom,
      ConstraintLayout contentLayout, ConstraintLayout listLayout, ConstraintLayout actionLayout,
      QMUIRoundButton actionButton, QMUIRoundButton cancelButton, RecyclerView listView,
      RecyclerView gridView, EditText inputText, ImageView closeIcon, ConstraintLayout infoLayout,
      TextView titleText, TextView subtitleText, TextView countText, TextView statusText,
      TextView hintText) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are final, so each view reference is fixed for the binding's life.
    this.appBar = appBar;
    this.logoImage = logoImage;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.topContainer = topContainer;
    this.middleContainer = middleContainer;
    this.bottomContainer = bottomContainer;
    this.sideContainer = sideContainer;
    this.iconImage = iconImage;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.contentLayout = contentLayout;
    this.listLayout = listLayout;
    this.actionLayout = actionLayout;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.listView = listView;
    this.gridView = gridView;
    this.inputText = inputText;
    this.closeIcon = closeIcon;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.statusText = statusText;
    this.hintText = hintText;
  }
}
