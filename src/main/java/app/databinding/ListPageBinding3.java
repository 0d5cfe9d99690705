/*
 * Keeps references to the views of a page combining the categorySearchLayout ConstraintLayout, a
 * fragment container, a RecyclerView, empty and loading views, a back icon, a title and a
 * CommonToolBar. The constructor forwards the first three arguments to ViewDataBinding and stores
 * the rest unchanged. There is no inflate helper or binding logic here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class ListPageBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout categorySearchLayout;

  /**
   * Only the container view is stored; any fragment inside it is reached through a
   * FragmentManager.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Same GifCommonLoadView type as DetailPageBinding3.loadingView, so a helper taking that type
   * can accept either field.
   */
  @NonNull
  public final GifCommonLoadView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CommonToolBar toolBar;

  /**
   * categorySearchLayout, emptyLayout and loadingView are independent fields. Any switching between the
   * list, loading and empty states happens outside this class.
   */
  public ListPageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout categorySearchLayout, FragmentContainerView fragmentContainer,
      LinearLayout emptyLayout, GifCommonLoadView loadingView, RecyclerView recyclerView,
      ImageView backIcon, TextView titleText, CommonToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySearchLayout = categorySearchLayout;
    this.fragmentContainer = fragmentContainer;
    this.emptyLayout = emptyLayout;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.toolBar = toolBar;
  }
}
