package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;

/**
 * View references for one layout, assigned once in the constructor and never changed. No data is
 * bound here.
 */
public abstract class ImageItemBinding4 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleImageView image;

  @NonNull
  public final TextView titleText;

  public ImageItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SimpleImageView image, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.image = image;
    this.titleText = titleText;
  }
}
