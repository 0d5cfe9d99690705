/*
 * Holds the recycler view of the recycler_list layout for a concrete binding subclass. Its two
 * inflate methods inflate that layout; the shorter one supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.LayoutRes;

public abstract class RecyclerBinding3 extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Subclasses pass in the recycler view from the layout, which is stored as given.
   */
  public RecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerBinding3 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerBinding3 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Attaches the inflated view to root only when attachToRoot is true. With a null root, the
    // view comes back unattached.
    return ViewDataBinding.<RecyclerBinding3>inflateInternal(inflater, LayoutRes.recycler_list, root, attachToRoot, component);
  }
}
