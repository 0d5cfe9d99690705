/*
 * Holds one SimpleImageView as a public final field. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding and stores the view as passed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;

public abstract class SimpleImageBinding extends ViewDataBinding {
  @NonNull
  public final SimpleImageView imageView;

  public SimpleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
