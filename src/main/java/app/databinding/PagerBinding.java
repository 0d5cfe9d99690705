package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final TextView indicatorTxt;

  @NonNull
  public final ViewPager2 pager;

  /**
   * The order is backLayout, indicatorTxt, pager. ViewPagerLayoutBinding passes bindings[2], [3] and
   * [1] to match, so reordering here breaks that call.
   */
  public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backLayout, TextView indicatorTxt, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.indicatorTxt = indicatorTxt;
    this.pager = pager;
  }
}
