/*
 * Holds the views of a list layout: a recycler view, an empty view, a loading view, a check box
 * and several labels. The constructor stores twelve views passed in order and looks up one more,
 * allCheck, by id on the root. The inflate methods build LayoutRes.layout_list and cast the result
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.LayoutRes;
import com.moe.uibase.widget.EmptyView;

public abstract class ListBinding extends ViewDataBinding {
    public final android.widget.CheckBox allCheck;
  @NonNull
  public final TextView addCartTxt;

  @NonNull
  public final CheckBox allCb;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView buyNowTxt;

  @NonNull
  public final TextView tvCombineVoucher;

  @NonNull
  public final EmptyView emptyLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final GifCommonLoadView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View dividerView;

  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCartTxt, CheckBox allCb, LinearLayout listContainer, TextView buyNowTxt,
      TextView tvCombineVoucher, EmptyView emptyLayout, ImageView ivClose, GifCommonLoadView loadingView,
      RecyclerView recyclerView, TextView actionText, TextView hintText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
        // allCheck comes from the id search and allCb from the caller, so they are filled
        // independently. The implicit cast to CheckBox throws ClassCastException if the view with
        // this id is of another type.
        this.allCheck = _root.findViewById(com.moe.koutlet.R.id.allCheck);
    this.addCartTxt = addCartTxt;
    this.allCb = allCb;
    this.listContainer = listContainer;
    this.buyNowTxt = buyNowTxt;
    this.tvCombineVoucher = tvCombineVoucher;
    this.emptyLayout = emptyLayout;
    this.ivClose = ivClose;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.actionText = actionText;
    this.hintText = hintText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the overload below with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates LayoutRes.layout_list and attaches it to root only when attachToRoot is true. The
    // cast throws ClassCastException if the runtime's binding for that layout is not a
    // ListBinding.
    return (ListBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.layout_list, root, attachToRoot, component);
  }
}
