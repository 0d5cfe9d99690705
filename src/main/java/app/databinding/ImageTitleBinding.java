/*
 * Holds the container, icon and title views of an image-and-title layout and inflates
 * LayoutRes.imageTitle. The three-argument inflate supplies DataBindingUtil's default component
 * and delegates to the four-argument overload, which does the inflation through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.LayoutRes;

public abstract class ImageTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the three views are stored as passed.
   */
  public ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, ImageView iconView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.iconView = iconView;
    this.titleText = titleText;
  }

  @NonNull
  public static ImageTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Attaches the inflated view to root only when attachToRoot is true; otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<ImageTitleBinding>inflateInternal(inflater, LayoutRes.imageTitle, root, attachToRoot, component);
  }
}
