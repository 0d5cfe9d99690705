/*
 * Base binding holding ten final views for a page with a toolbar, a header, a search input, a list
 * and text labels. A subclass passes the mapped views once through the constructor. The
 * constructor hands the component, root and observed-field count to ViewDataBinding, then stores
 * each view under the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class PageBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CommonToolBar toolBar;

  /**
   * Parameter order differs from both field order and assignment order; for example, toolBar comes
   * before titleView here. Five TextViews share a type, so only position ties each argument to its
   * field.
   */
  public PageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionView, RecyclerView listView, LinearLayout headerLayout, EditText searchInput,
      TextView subtitleView, TextView countView, RelativeLayout contentLayout,
      TextView captionView, CommonToolBar toolBar, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.listView = listView;
    this.headerLayout = headerLayout;
    this.searchInput = searchInput;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.contentLayout = contentLayout;
    this.captionView = captionView;
    this.titleView = titleView;
    this.toolBar = toolBar;
  }
}
