/*
 * Keeps final references to two TextViews and inflates their layout, LayoutRes.twoText. The
 * three-argument inflate adds the default binding component and calls the four-argument one, which
 * uses ViewDataBinding.inflateInternal to build the concrete subclass.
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

public abstract class TwoTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Both parameters are TextViews with subtitleView first, so passing them in title, subtitle
   * order compiles and swaps the two fields.
   */
  public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static TwoTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<TwoTextBinding>inflateInternal(inflater, LayoutRes.twoText, root, attachToRoot, component);
  }
}
