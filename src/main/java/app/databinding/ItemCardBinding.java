package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.LayoutIds;

/**
 * Binding for the item card layout. avatarImage is a SimpleImageView, while the cover and badge
 * images are plain ImageViews.
 */
public abstract class ItemCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final SimpleImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View centerDivider;

  @NonNull
  public final View rightDivider;

  /**
   * Five TextViews and three divider Views sit back to back in this parameter list. Swapped
   * arguments of the same type still compile but attach the wrong views, so subclasses must pass
   * them in exactly this order.
   */
  public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, SimpleImageView avatarImage, ImageView badgeImage, TextView titleText,
      TextView subtitleText, TextView priceText, TextView ratingText, TextView countText,
      RelativeLayout infoLayout, View leftDivider, View centerDivider, View rightDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.countText = countText;
    this.infoLayout = infoLayout;
    this.leftDivider = leftDivider;
    this.centerDivider = centerDivider;
    this.rightDivider = rightDivider;
  }

  /**
   * Uses the default binding component; root may be null.
   */
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This always inflates LayoutIds.item_card.
   */
  @Deprecated
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, LayoutIds.item_card, root, attachToRoot, component);
  }
}
