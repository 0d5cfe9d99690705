/*
 * Exposes the TabLayout, toolbar and ViewPager2 of a tabbed pager screen. TabPagerBindingImpl2
 * builds it from slots 2, 1 and 3 of its bindings array.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class TabPagerBinding7 extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores each view as passed, in the order tabLayout, toolBar, viewPager.
   */
  public TabPagerBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, CommonToolBar toolBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }
}
