/*
 * Holds the close icon, RecyclerView and title of the image-list layout as public final fields,
 * and inflates that layout. Both inflate overloads end in inflateInternal with
 * LayoutRes.imageList; the shorter one only supplies the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.LayoutRes;

public abstract class ImageListBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  public ImageListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView listView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.listView = listView;
    this.titleText = titleText;
  }

  @NonNull
  public static ImageListBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers without one can still inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageListBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates LayoutRes.imageList, attaching it to root only when attachToRoot is true, and
    // returns the binding typed as ImageListBinding2.
    return ViewDataBinding.<ImageListBinding2>inflateInternal(inflater, LayoutRes.imageList, root, attachToRoot, component);
  }
}
