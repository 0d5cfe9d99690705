/*
 * Holds a final reference to the one SimpleImageView of an image item layout, stored once by the
 * constructor from the view a subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;

public abstract class ItemImageBinding2 extends ViewDataBinding {
  @NonNull public final SimpleImageView image;

  public ItemImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
