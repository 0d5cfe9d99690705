/*
 * Holds final references to the sixteen views of an article header layout, from the toolbar and
 * cover image to the share and count texts and an ad container, so callers reach them as fields. A
 * subclass supplies the views through the constructor, which stores each one once. The class keeps
 * no other state and binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class IncludeArticleHeaderBinding extends ViewDataBinding {
  @NonNull public final ImageView avatarImage;

  @NonNull public final ConstraintLayout clProductDetail;

  @NonNull public final TextView authorText;

  @NonNull public final ImageView coverImage;

  @NonNull public final FrameLayout adContainer;

  @NonNull public final ConstraintLayout footerLayout;

  @NonNull public final ConstraintLayout headerLayout;

  @NonNull public final TextView tvRedeem;

  @NonNull public final CommonToolBar toolBar;

  @NonNull public final TextView countText;

  @NonNull public final SimpleImageView thumbnail;

  @NonNull public final TextView tvViewProduct;

  @NonNull public final ImageView shareIcon;

  @NonNull public final TextView shareText;

  @NonNull public final TextView timeText;

  @NonNull public final TextView titleText;

  /**
   * The parameters are grouped by view type rather than listed in field order, and a subclass must
   * pass views in exactly this order. Several neighbours share a type (three ConstraintLayout,
   * three ImageView, seven TextView), so swapping titleText and authorText, for instance, still
   * compiles but points each field at the other view.
   */
  public IncludeArticleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, ConstraintLayout clProductDetail, ConstraintLayout footerLayout,
      ImageView coverImage, ImageView avatarImage, ImageView shareIcon,
      SimpleImageView thumbnail, CommonToolBar toolBar, TextView titleText, TextView authorText,
      TextView timeText, TextView tvViewProduct, TextView tvRedeem, TextView shareText,
      TextView countText, FrameLayout adContainer) {
    // Forwards the local field count to ViewDataBinding, which sizes its observable-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.clProductDetail = clProductDetail;
    this.footerLayout = footerLayout;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.shareIcon = shareIcon;
    this.thumbnail = thumbnail;
    this.toolBar = toolBar;
    this.titleText = titleText;
    this.authorText = authorText;
    this.timeText = timeText;
    this.tvViewProduct = tvViewProduct;
    this.tvRedeem = tvRedeem;
    this.shareText = shareText;
    this.countText = countText;
    this.adContainer = adContainer;
  }
}
