/*
 * Holds the views of one inflated detail layout so callers can reach them as typed fields. A
 * subclass constructor hands in 27 views in a fixed order and stores each one once. Five more
 * views are looked up by id on the root view inside the constructor, and tagText reuses the view
 * passed as noteText. The static inflate methods build LayoutRes.layout_detail through the data
 * binding runtime and cast the result to this type.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.LayoutRes;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DetailBinding2 extends ViewDataBinding {
    public final android.widget.TextView tagText;
    public final android.widget.TextView statusText;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomAddLayout;
    public final android.widget.CheckBox allCheck;
    public final android.widget.CheckBox allCb;
    public final android.view.View submitBar;
  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView tvTitleEdit;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final QMUIRoundButton deleteTxt;

  @NonNull
  public final View mask;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final GifCommonLoadView loadingView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final FragmentContainerView fragmentHost;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView checkOutTxt;

  @NonNull
  public final TextView savedTxt;

  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final TextView savedPriceTxt;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView noteText;

  /**
   * 27 views bound purely by position. dateText, tabText, savedPriceTxt, titleText, subtitleText,
   * labelText and noteText are seven TextView in a row. headerLayout, bottomLayout, tabLayout and
   * footerLayout are all ConstraintLayout. Any swap among these compiles but binds the wrong view.
   */
  public DetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleBack, LinearLayout infoRow, TextView tvTitleAddress,
      ConstraintLayout headerLayout, RecyclerView itemList, TextView tvTitleEdit,
      ConstraintLayout bottomLayout, QMUIRoundButton deleteTxt, View mask,
      ImageView topImg, GifCommonLoadView loadingView, View overlayView,
      FragmentContainerView fragmentHost, SmartRefreshLayout refreshLayout, TextView checkOutTxt,
      TextView savedTxt, ConstraintLayout tabLayout, TextView tvAdd,
      ConstraintLayout footerLayout, ImageView coverImage, TextView dateText,
      TextView tabText, TextView savedPriceTxt, TextView titleText, TextView subtitleText,
      TextView labelText, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    // tagText gets the same instance as noteText, so text or visibility set through either field
    // changes one view.
    this.tagText = noteText;
        // findViewById searches the whole root tree and returns null when no view has the id, so
        // statusText, bottomAddLayout, allCheck, allCb and submitBar may be null. Each result is
        // cast to its field's type, which throws ClassCastException if the view found is of
        // another class.
        this.statusText = _root.findViewById(com.moe.koutlet.R.id.statusText);
        this.bottomAddLayout = _root.findViewById(com.moe.koutlet.R.id.bottomAddLayout);
        this.allCheck = _root.findViewById(com.moe.koutlet.R.id.allCheck);
        this.allCb = _root.findViewById(com.moe.koutlet.R.id.allCb);
        this.submitBar = _root.findViewById(com.moe.koutlet.R.id.submitBar);
    this.ivTitleBack = ivTitleBack;
    this.infoRow = infoRow;
    this.tvTitleAddress = tvTitleAddress;
    this.headerLayout = headerLayout;
    this.itemList = itemList;
    this.tvTitleEdit = tvTitleEdit;
    this.bottomLayout = bottomLayout;
    this.deleteTxt = deleteTxt;
    this.mask = mask;
    this.topImg = topImg;
    this.loadingView = loadingView;
    this.overlayView = overlayView;
    this.fragmentHost = fragmentHost;
    this.refreshLayout = refreshLayout;
    this.checkOutTxt = checkOutTxt;
    this.savedTxt = savedTxt;
    this.tabLayout = tabLayout;
    this.tvAdd = tvAdd;
    this.footerLayout = footerLayout;
    this.coverImage = coverImage;
    this.dateText = dateText;
    this.tabText = tabText;
    this.savedPriceTxt = savedPriceTxt;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.noteText = noteText;
  }

  @NonNull
  public static DetailBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default binding component to the four-argument overload, so both
    // entry points inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates LayoutRes.layout_detail and attaches it to root only when
    // attachToRoot is true, then returns the binding the runtime created for it. The cast throws
    // ClassCastException if that binding is not a DetailBinding2.
    return (DetailBinding2) ViewDataBinding.inflateInternal(inflater, LayoutRes.layout_detail, root, attachToRoot, component);
  }
}
