/*
 * Holds the views of a search list screen (an empty view, a toolbar, a SearchOrderView, a recycler
 * view and a refresh layout) for a concrete binding subclass. The subclass passes them to the
 * constructor, which stores each in the field of the same name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchListBinding extends ViewDataBinding {

  @NonNull
  public final com.moe.uibase.widget.EmptyView emptyView;

  @NonNull
  public final com.moe.koutlet.widget.header.CommonToolBar toolBar;

  @NonNull
  public final com.moe.koutlet.widget.search.SearchOrderView searchOrderView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Constructor order (empty view, recycler, refresh layout, search order view, toolbar) differs
   * from field declaration order. Subclasses must follow the parameter order.
   */
  public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.moe.uibase.widget.EmptyView emptyView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.moe.koutlet.widget.search.SearchOrderView searchOrderView,
      com.moe.koutlet.widget.header.CommonToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchOrderView = searchOrderView;
    this.toolBar = toolBar;
  }
}
