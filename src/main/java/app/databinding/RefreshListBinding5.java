/*
 * Binds a layout made of an EmptyView, a SmartRefreshLayout and a RecyclerView, inflated from
 * LayoutRes.refresh_list. The three-argument inflate adds the default binding component and
 * delegates to the deprecated four-argument form, which casts the binding that
 * ViewDataBinding.inflateInternal produces.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.LayoutRes;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding5 extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three views each have a different type, so a mistake in argument order fails to compile.
   */
  public RefreshListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RefreshListBinding5 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshListBinding5 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates refresh_list under root; the cast throws ClassCastException if that
    // layout's binding is not a RefreshListBinding5.
    return (RefreshListBinding5)ViewDataBinding.inflateInternal(inflater, LayoutRes.refresh_list, root, attachToRoot, component);
  }
}
