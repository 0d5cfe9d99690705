/*
 * Abstract binding for a scrolling info form: an info block with an image and a close icon, a
 * list, a scroll view, three texts and a divider. The constructor stores each view by name. The
 * static inflate methods build the scroll_form layout and return its binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.LayoutRes;

public abstract class ScrollFormBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final SimpleImageView ivInfoImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View divider;

  /**
   * The parameter order puts ivClose before ivInfoImg, the reverse of the field order; the
   * assignments go by name, so a subclass must pass views in this parameter order.
   */
  public ScrollFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInfo, ImageView ivClose, SimpleImageView ivInfoImg,
      RecyclerView listView, ScrollView scrollView, TextView titleText, TextView descriptionText,
      TextView footerText, View divider) {
    // The fields are assigned after super returns, so nothing run inside the parent constructor
    // can see them set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.ivInfoImg = ivInfoImg;
    this.ivClose = ivClose;
    this.listView = listView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.divider = divider;
  }

  @NonNull
  public static ScrollFormBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollFormBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding created for scroll_form is not a
    // ScrollFormBinding2.
    return (ScrollFormBinding2)ViewDataBinding.inflateInternal(inflater, LayoutRes.scroll_form, root, attachToRoot, component);
  }
}
