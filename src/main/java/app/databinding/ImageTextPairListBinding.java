/*
 * Holds the close and rule icons, the confirm text, the second title and the RecyclerView of an
 * image-and-text list layout, and inflates that layout. The three-argument inflate fills in the
 * default binding component and calls the four-argument one, which passes
 * LayoutRes.imageTextPairList to inflateInternal.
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

public abstract class ImageTextPairListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView confirmTxt;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final RecyclerView listView;

  /**
   * Parameter order is closeImg, confirmTxt, ivRule, titleTwo, listView. The ImageViews and
   * TextViews alternate, so two swapped arguments of the same type still compile and bind the
   * wrong view.
   */
  public ImageTextPairListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImg, TextView confirmTxt, ImageView ivRule, TextView titleTwo,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.confirmTxt = confirmTxt;
    this.ivRule = ivRule;
    this.titleTwo = titleTwo;
    this.listView = listView;
  }

  @NonNull
  public static ImageTextPairListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextPairListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Attaches the inflated view to root only when attachToRoot is true, and returns the binding
    // cast to ImageTextPairListBinding.
    return ViewDataBinding.<ImageTextPairListBinding>inflateInternal(inflater, LayoutRes.imageTextPairList, root, attachToRoot, component);
  }
}
