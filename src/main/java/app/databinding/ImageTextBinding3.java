/*
 * Abstract binding for a layout with an image and a label text. It has the same fields as
 * ImageLabelBinding. Its inflate methods build the item_category_search layout and return the
 * binding cast to this type.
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

public abstract class ImageTextBinding3 extends ViewDataBinding {
  @NonNull
  public final SimpleImageView imageView;

  @NonNull
  public final TextView labelText;

  /**
   * Only stores the two views it is given; the caller supplies them already matched to the layout.
   */
  public ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleImageView imageView, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.labelText = labelText;
  }

  @NonNull
  public static ImageTextBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast in this overload throws ClassCastException if the layout's binding is not an
   * ImageTextBinding3.
   */
  @Deprecated
  @NonNull
  public static ImageTextBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // item_category_search is the layout the mapper binds with ImageTextBinding4, an ImageTextBinding3.
    return (ImageTextBinding3)ViewDataBinding.inflateInternal(inflater, com.moe.koutlet.R.layout.item_category_search, root, attachToRoot, component);
  }
}
