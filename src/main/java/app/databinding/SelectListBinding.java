/*
 * Base binding holding nine final views for a selectable list page: a select-all CheckBox, count
 * and hint labels, an empty view, a loading view, a refresh layout, a list, a content layout and a
 * toolbar. Its constructor passes the component, root and observed-field count to ViewDataBinding,
 * then stores each view in its same-named field.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.widget.header.CommonToolBar;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SelectListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox selectAllBox;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final GifCommonLoadView loadView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CommonToolBar toolBar;

  /**
   * countText and hintText are both TextViews, so only their position keeps them apart. Here the
   * parameter order matches the field order.
   */
  public SelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox selectAllBox, TextView countText, TextView hintText, EmptyView emptyView,
      RecyclerView listView, GifCommonLoadView loadView, SmartRefreshLayout refreshLayout,
      ConstraintLayout contentLayout, CommonToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectAllBox = selectAllBox;
    this.countText = countText;
    this.hintText = hintText;
    this.emptyView = emptyView;
    this.listView = listView;
    this.loadView = loadView;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.toolBar = toolBar;
  }
}
