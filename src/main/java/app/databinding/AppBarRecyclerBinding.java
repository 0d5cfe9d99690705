/*
 * Keeps final references to the views of a list screen and inflates its layout. The screen has an
 * AppBarLayout, a SmartRefreshLayout, two RecyclerViews, an EmptyView, a GifCommonLoadView and
 * several text and layout rows. Both static inflate methods end in ViewDataBinding.inflateInternal
 * with LayoutRes.appBarRecycler, which builds the concrete subclass for that layout and hands each
 * view to the constructor. Every view field is set exactly once there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.LayoutRes;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AppBarRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView bestTxt;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView hotTxt;

  @NonNull
  public final GifCommonLoadView loadView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tabTitleView;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView footerTextView;

  /**
   * Parameters follow field order. rvCategory and rvProduct share a type, as do the
   * five TextViews and the two ConstraintLayouts, so a swapped argument compiles and binds the
   * wrong view.
   */
  public AppBarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView bestTxt, ConstraintLayout priceLayout, EmptyView emptyLayout,
      ConstraintLayout filterLayout, TextView nameView, TextView hotTxt,
      GifCommonLoadView loadView, ImageView imageView, LinearLayout tabLayout, TextView tabTitleView,
      RecyclerView rvCategory, RecyclerView rvProduct, SmartRefreshLayout refreshLayout,
      TextView footerTextView) {
    // ViewDataBinding receives the component, root and local field count first. Java only runs the
    // assignments below after super returns, so the base constructor sees none of these views.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bestTxt = bestTxt;
    this.priceLayout = priceLayout;
    this.emptyLayout = emptyLayout;
    this.filterLayout = filterLayout;
    this.nameView = nameView;
    this.hotTxt = hotTxt;
    this.loadView = loadView;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.tabTitleView = tabTitleView;
    this.rvCategory = rvCategory;
    this.rvProduct = rvProduct;
    this.refreshLayout = refreshLayout;
    this.footerTextView = footerTextView;
  }

  @NonNull
  public static AppBarRecyclerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent stays null unless the app installs a component with
    // setDefaultComponent, so most callers pass null here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload routes here with the default component; this form exists for
   * callers that supply their own.
   */
  @Deprecated
  @NonNull
  public static AppBarRecyclerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When attachToRoot is false,
    // root only supplies layout parameters. With a null root, neither happens and the caller must
    // attach the view.
    return ViewDataBinding.<AppBarRecyclerBinding>inflateInternal(inflater, LayoutRes.appBarRecycler, root, attachToRoot, component);
  }
}
