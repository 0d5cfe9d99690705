/*
 * Declares typed fields for the 27 views of a form screen: text inputs, header and footer
 * containers, icons and labels. It has no layout or inflate method of its own. A subclass such as
 * ScrollFormBinding looks the views up and passes them to the constructor, which stores each in a
 * final field for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final EditText nicknameInput;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final LinearLayout optionsRow;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final TextView statusText;

  /**
   * Arguments bind by position. There are four EditText, three RelativeLayout, two
   * ConstraintLayout, two LinearLayout, six ImageView and ten TextView parameters, so a reorder
   * within one type compiles but binds the wrong view. ScrollFormBinding's super call passes
   * bindings-array slots in exactly this order and must change along with it.
   */
  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, TextView titleText, ImageView backIcon, ImageView menuIcon,
      RelativeLayout headerLayout, TextView subtitleText, ImageView avatarImage,
      ImageView closeIcon, ConstraintLayout contentLayout, TextView countText, ImageView arrowIcon,
      EditText emailInput, EditText passwordInput, TextView errorText, ImageView clearIcon,
      RelativeLayout footerLayout, LinearLayout buttonRow, EditText nicknameInput,
      TextView confirmText, TextView cancelText, RelativeLayout bottomBar, TextView actionButton,
      LinearLayout optionsRow, TextView timeText, TextView dateText,
      ConstraintLayout panelLayout, TextView statusText) {
    // _localFieldCount tells the parent how many observable fields this binding tracks;
    // ScrollFormBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.titleText = titleText;
    this.backIcon = backIcon;
    this.menuIcon = menuIcon;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.arrowIcon = arrowIcon;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.errorText = errorText;
    this.clearIcon = clearIcon;
    this.footerLayout = footerLayout;
    this.buttonRow = buttonRow;
    this.nicknameInput = nicknameInput;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.bottomBar = bottomBar;
    this.actionButton = actionButton;
    this.optionsRow = optionsRow;
    this.timeText = timeText;
    this.dateText = dateText;
    this.panelLayout = panelLayout;
    this.statusText = statusText;
  }
}
