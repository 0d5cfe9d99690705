/*
 * Abstract data binding for a refreshable list layout. It holds the layout's EmptyView,
 * RecyclerView and SmartRefreshLayout, which a subclass passes in once at construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListRefreshBinding3 extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter order is the empty view, then the list, then the refresh layout, and each one is
   * stored as passed.
   */
  public ListRefreshBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
