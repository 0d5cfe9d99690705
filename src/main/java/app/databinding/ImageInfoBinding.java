/*
 * Abstract data binding for an image info layout that holds eight fixed views and can inflate that
 * layout itself. The three-argument inflate supplies the default binding component and forwards to
 * the four-argument form. That form inflates LayoutRes.imageInfo and returns the binding created
 * for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.LayoutRes;

public abstract class ImageInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final SimpleImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView actionText;

  /**
   * Arguments are positional. Several ImageView parameters and four TextView parameters share
   * types, so their order at the call site alone decides which field gets which view.
   */
  public ImageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, SimpleImageView avatarImage, ImageView badgeImage, ImageView closeImage,
      TextView nameText, TextView detailText, TextView priceText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.closeImage = closeImage;
    this.nameText = nameText;
    this.detailText = detailText;
    this.priceText = priceText;
    this.actionText = actionText;
  }

  @NonNull
  public static ImageInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
    return ViewDataBinding.<ImageInfoBinding>inflateInternal(inflater, LayoutRes.imageInfo, root, attachToRoot, component);
  }
}
