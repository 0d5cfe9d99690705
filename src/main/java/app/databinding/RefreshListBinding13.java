/*
 * Exposes the empty view, loading view, SmartRefreshLayout, RecyclerView and toolbar of a
 * refreshable list screen. RefreshListBindingImpl builds it from a 6-slot bindings array.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.widget.header.CommonToolBar;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding13 extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final GifCommonLoadView loadView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonToolBar toolBar;

  /**
   * RefreshListBindingImpl passes slots 5, 4, 2, 3 and 1 in this parameter order, so emptyLayout
   * comes from the view with id emptyView.
   */
  public RefreshListBinding13(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyLayout, GifCommonLoadView loadView, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, CommonToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.loadView = loadView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }
}
