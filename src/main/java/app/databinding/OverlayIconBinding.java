/*
 * Abstract binding for a picture tile: an add layout, a video-play icon, a second icon, a delete
 * image and the picture itself. Besides storing the views it is given, it offers static bind
 * methods that wrap an already inflated view of the overlay_icon layout and return the binding
 * cast to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.LayoutRes;

public abstract class OverlayIconBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final SimpleImageView pictureImg;

  public OverlayIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addLayout, ImageView ivVideoPlay, ImageView iconTwo, ImageView deleteImg,
      SimpleImageView pictureImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLayout = addLayout;
    this.ivVideoPlay = ivVideoPlay;
    this.iconTwo = iconTwo;
    this.deleteImg = deleteImg;
    this.pictureImg = pictureImg;
  }

  public static OverlayIconBinding bind(@NonNull View root) {
    // Uses DataBindingUtil's default component and delegates to the two-argument form.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverlayIconBinding bind(@NonNull View root, Object component) {
    // Binds an existing view tree instead of inflating a new one; the cast throws
    // ClassCastException if the binding built for that layout is not an OverlayIconBinding.
    return (OverlayIconBinding)ViewDataBinding.bind(component, root, LayoutRes.overlay_icon);
  }
}
