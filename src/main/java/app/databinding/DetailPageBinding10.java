/*
 * Exposes the views of a detail page as final fields so callers can reach them without looking
 * them up: four ConstraintLayout sections, three images, two RecyclerView lists, ten text views
 * and one plain view. The class only stores what its constructor is given. A subclass must find
 * each view in the inflated layout and pass it in the exact parameter order. Neighbouring
 * parameters share types, so a swap would still compile but wire the wrong view to a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailPageBinding10 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGrowthValue;

  @NonNull
  public final ConstraintLayout clReply;

  @NonNull
  public final ConstraintLayout clCoins;

  @NonNull
  public final ConstraintLayout sidebarLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvReplyImg;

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
  public final TextView dateText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final View vReply;

  /**
   * Arguments after _localFieldCount follow the field order above. The first three go to
   * ViewDataBinding, where _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  public DetailPageBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGrowthValue, ConstraintLayout clReply,
      ConstraintLayout clCoins, ConstraintLayout sidebarLayout, ImageView avatarImage,
      ImageView coverImage, ImageView badgeImage, RecyclerView rvImages, RecyclerView rvReplyImg,
      TextView titleText, TextView subtitleText, TextView priceText, TextView ratingText,
      TextView countText, TextView dateText, TextView authorText, TextView tagText,
      TextView statusText, TextView tvReplyContent, View vReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGrowthValue = clGrowthValue;
    this.clReply = clReply;
    this.clCoins = clCoins;
    this.sidebarLayout = sidebarLayout;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.rvImages = rvImages;
    this.rvReplyImg = rvReplyImg;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.countText = countText;
    this.dateText = dateText;
    this.authorText = authorText;
    this.tagText = tagText;
    this.statusText = statusText;
    this.tvReplyContent = tvReplyContent;
    this.vReply = vReply;
  }
}
