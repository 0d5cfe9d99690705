/*
 * Exposes the views of an info card as public final fields. The class is abstract and has no
 * inflate helper, so an instance exists only through a subclass calling the constructor, which
 * stores each view as passed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;

/**
 * View references for a card with an image, a container, a mask and five text fields. All are
 * final and assigned once.
 */
public abstract class InfoCardBinding extends ViewDataBinding {
  @NonNull
  public final SimpleImageView imageView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tvSeeAll;

  /**
   * Parameters come as imageView, containerLayout, mask, then titleText, subtitleText, timeText,
   * countText and tvSeeAll. The five TextViews share a type, so a caller that swaps two of them
   * still compiles and binds the wrong text.
   */
  public InfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleImageView imageView, LinearLayout containerLayout, View mask, TextView titleText,
      TextView subtitleText, TextView timeText, TextView countText, TextView tvSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.mask = mask;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.countText = countText;
    this.tvSeeAll = tvSeeAll;
  }
}
