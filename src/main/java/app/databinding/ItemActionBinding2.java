/*
 * Holds final references to the follow button, icon and title, subtitle, count and tag texts of
 * one item layout. A subclass passes them through the constructor, which stores each one once, and
 * the class holds no other state.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ItemActionBinding2 extends ViewDataBinding {
  @NonNull public final QMUIRoundButton followButton;

  @NonNull public final SimpleImageView icon;

  @NonNull public final TextView countText;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView tagText;

  @NonNull public final TextView titleText;

  /**
   * Four parameters are TextView, so swapping two of them in a caller compiles but points the
   * fields at the wrong views.
   */
  public ItemActionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton followButton, SimpleImageView icon, TextView titleText,
      TextView subtitleText, TextView countText, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.tagText = tagText;
  }
}
