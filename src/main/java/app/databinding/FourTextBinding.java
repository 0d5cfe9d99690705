/*
 * Binds a layout of four TextViews and a divider View, and gives two static inflate entry points
 * that create it from LayoutRes.four_text. The three-argument inflate supplies the default binding
 * component and delegates to the four-argument one, which asks ViewDataBinding.inflateInternal to
 * inflate and bind the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.LayoutRes;

public abstract class FourTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final View divider;

  public FourTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView tvOrderNo, TextView thirdText, TextView fourthText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.tvOrderNo = tvOrderNo;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.divider = divider;
  }

  /**
   * root may be null. With attachToRoot true the inflated view is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static FourTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FourTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast assumes the binding produced for four_text is a FourTextBinding; any other type
    // throws ClassCastException.
    return (FourTextBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.four_text, root, attachToRoot, component);
  }
}
