/*
 * Abstract data binding for a layout with a title text, a MaxHeightScrollView and a confirm text.
 * Static inflate helpers build it from LayoutRes.scrollText.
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
import com.moe.koutlet.widget.MaxHeightScrollView;

public abstract class ScrollTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final TextView tvConfirm;

  public ScrollTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, MaxHeightScrollView scrollView, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ScrollTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding attached to it. The layout is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<ScrollTextBinding>inflateInternal(inflater, LayoutRes.scrollText, root, attachToRoot, component);
  }
}
