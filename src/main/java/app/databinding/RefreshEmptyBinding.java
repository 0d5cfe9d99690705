/*
 * Exposes the empty view, loading view, SmartRefreshLayout and RecyclerView of a refreshable list
 * layout as public final fields. No inflate helper is declared, so instances come only from a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshEmptyBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final GifCommonLoadView loadView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters come in the order emptyLayout, loadView, refreshLayout, recyclerView. Each is
   * stored as passed, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  public RefreshEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyLayout, GifCommonLoadView loadView, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.loadView = loadView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
