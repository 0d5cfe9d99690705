/*
 * Keeps final references to the five views of a small layout (an ImageView, three TextViews and a
 * QMUIRoundButton) and inflates it from LayoutRes.imageButtonText. The three-argument inflate
 * fills in the default binding component and delegates to the four-argument one. That overload
 * calls ViewDataBinding.inflateInternal to build the concrete subclass.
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

import com.moe.koutlet.LayoutRes;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ImageButtonTextBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton tvLater;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Parameters run iconView, titleView, tvLater, subtitleView, tvUpdate, unlike the field
   * order. The three TextViews can be swapped without a compile error.
   */
  public ImageButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, QMUIRoundButton tvLater, TextView subtitleView,
      TextView tvUpdate) {
    // Assignment order here has no effect, because each final field is set once from its own
    // parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLater = tvLater;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static ImageButtonTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageButtonTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The object returned is the concrete binding for that layout, typed as this abstract class.
    return ViewDataBinding.<ImageButtonTextBinding>inflateInternal(inflater, LayoutRes.imageButtonText, root, attachToRoot, component);
  }
}
