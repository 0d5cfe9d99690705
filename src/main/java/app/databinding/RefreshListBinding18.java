/*
 * Gives typed access to a refreshable list layout: an EmptyView, a GifCommonLoadView, a
 * SmartRefreshLayout and a RecyclerViewAtViewPager2. The inflate methods inflate
 * LayoutIds.refresh_list through ViewDataBinding.inflateInternal and return the binding with these
 * four fields set. The constructor only stores the views that a concrete subclass passes in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.LayoutIds;
import com.moe.koutlet.util.viewpager.RecyclerViewAtViewPager2;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding18 extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final GifCommonLoadView loadView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  public RefreshListBinding18(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyLayout, GifCommonLoadView loadView, SmartRefreshLayout refreshLayout,
      RecyclerViewAtViewPager2 recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.loadView = loadView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RefreshListBinding18 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app sets one, on to
    // the deprecated overload. When attachToRoot is true and root is non-null, the list is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RefreshListBinding18 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RefreshListBinding18>inflateInternal(inflater, LayoutIds.refresh_list, root, attachToRoot, component);
  }
}
