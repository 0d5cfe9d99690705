/*
 * Holds final references to the ten views of an order item layout (two LinearLayouts, an icon and
 * seven texts), assigned once by the constructor from whatever a subclass passes in. The class
 * holds no other state and binds no data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull public final LinearLayout actionLayout;

  @NonNull public final LinearLayout container;

  @NonNull public final TextView discountText;

  @NonNull public final ImageView iconView;

  @NonNull public final TextView noteText;

  @NonNull public final TextView priceText;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView tagText;

  @NonNull public final TextView timeText;

  @NonNull public final TextView titleText;

  /**
   * The parameter order differs from the field declaration order, and a subclass must follow this
   * parameter list. Because seven parameters are TextView, a swapped pair such as priceText and
   * discountText still compiles but binds each field to the other view.
   */
  public ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText, TextView subtitleText, TextView timeText,
      LinearLayout actionLayout, ImageView iconView, TextView priceText, TextView discountText,
      TextView tagText, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.actionLayout = actionLayout;
    this.iconView = iconView;
    this.priceText = priceText;
    this.discountText = discountText;
    this.tagText = tagText;
    this.noteText = noteText;
  }
}
