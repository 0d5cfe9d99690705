/*
 * Keeps final references to the views of a collapsing-header list layout. These are an
 * AppBarLayout with a CollapsingToolbarLayout, a Toolbar and a cover image above a refreshable
 * RecyclerView, plus load and empty views. Twelve references arrive as constructor arguments. The
 * two plain View fields, space and toolBarSpace, are looked up by id in the root after the base
 * constructor returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.moe.base.widget.GifCommonLoadView;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {
    public final android.view.View space;
    /**
     * This field is found the same way as space, so it is null whenever the inflated layout has no
     * toolBarSpace id.
     */
    public final android.view.View toolBarSpace;
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final GifCommonLoadView loadView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are positional and don't follow field order: emptyLayout comes before coverImage and
   * ivBack. coverImage, ivBack and shareButton are all ImageViews, and titleView and
   * tvTitle are both TextViews, so a swap compiles unnoticed.
   */
  public CollapsingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, EmptyView emptyLayout,
      ImageView coverImage, ImageView ivBack, GifCommonLoadView loadView,
      RecyclerView recyclerView, ImageView shareButton, SmartRefreshLayout refreshLayout,
      Toolbar toolbar, TextView titleView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
        // _root is the same root view passed to super. The ids come from the com.moe.koutlet R
        // class rather than from an argument, so renaming either id in that layout silently yields
        // null here.
        this.space = _root.findViewById(com.moe.koutlet.R.id.space);
        this.toolBarSpace = _root.findViewById(com.moe.koutlet.R.id.toolBarSpace);
    this.ivBack = ivBack;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coverImage = coverImage;
    this.emptyLayout = emptyLayout;
    this.loadView = loadView;
    this.recyclerView = recyclerView;
    this.shareButton = shareButton;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.tvTitle = tvTitle;
  }
}
