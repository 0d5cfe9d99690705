/*
 * Keeps final references to the twelve views of a search page. They are a CommonToolBar, a
 * SearchProductView, a ViewPager2, a RecyclerView, three LinearLayouts, three TextViews and two
 * ImageViews. The constructor stores each argument in its same-named field after ViewDataBinding
 * takes the component, root and local field count. No inflate method is declared, so the data
 * binding library builds the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.moe.koutlet.widget.header.CommonToolBar;
import com.moe.koutlet.widget.search.SearchProductView;

public abstract class SearchPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bestLayout;

  @NonNull
  public final TextView bottomTitleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final SearchProductView searchProductView;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView tabTitleView;

  @NonNull
  public final ImageView tabIconView;

  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Parameter order differs from field order: the tab views come before hotLayout, and
   * titleView sits before rvCategory. Three LinearLayouts and three TextViews share types, so a
   * swapped argument compiles and binds the wrong view.
   */
  public SearchPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bestLayout, TextView bottomTitleView, ImageView iconView,
      LinearLayout priceLayout, TextView tabTitleView, ImageView tabIconView,
      LinearLayout hotLayout, TextView titleView, RecyclerView rvCategory,
      SearchProductView searchProductView, CommonToolBar toolBar, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow field order while parameters don't, so each added view needs matching
    // edits in the parameter list and here, checked by name rather than position.
    this.bestLayout = bestLayout;
    this.bottomTitleView = bottomTitleView;
    this.iconView = iconView;
    this.hotLayout = hotLayout;
    this.rvCategory = rvCategory;
    this.searchProductView = searchProductView;
    this.priceLayout = priceLayout;
    this.tabTitleView = tabTitleView;
    this.tabIconView = tabIconView;
    this.toolBar = toolBar;
    this.titleView = titleView;
    this.pager = pager;
  }
}
