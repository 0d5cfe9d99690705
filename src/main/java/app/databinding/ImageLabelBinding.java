/*
 * Abstract binding for a layout holding an image and a label. Its static inflate methods create
 * the layout from LayoutRes.image_label and return the resulting binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.LayoutRes;

public abstract class ImageLabelBinding extends ViewDataBinding {
  @NonNull
  public final SimpleImageView imageView;

  @NonNull
  public final TextView labelText;

  public ImageLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleImageView imageView, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.labelText = labelText;
  }

  @NonNull
  public static ImageLabelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageLabelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and builds its binding; the cast throws
    // ClassCastException if that binding is not an ImageLabelBinding.
    return (ImageLabelBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.image_label, root, attachToRoot, component);
  }
}
