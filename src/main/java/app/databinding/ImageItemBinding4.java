/*
 * Abstract data binding for an image item with a container, an image and a title. Each view can be
 * reached under two field names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;

public abstract class ImageItemBinding4 extends ViewDataBinding {
    public final android.widget.TextView tvTitle;
    public final com.moe.image.SimpleImageView ivImage;
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleImageView image;

  @NonNull
  public final TextView titleText;

  public ImageItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SimpleImageView image, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvTitle, ivImage and clContainer are second names for titleText, image and rootLayout. They
    // are set from the same arguments, so either name reaches the same view.
    this.tvTitle = titleText;
    this.ivImage = image;
    this.clContainer = rootLayout;
    this.rootLayout = rootLayout;
    this.image = image;
    this.titleText = titleText;
  }
}
