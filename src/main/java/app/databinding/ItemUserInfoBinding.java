package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.LayoutRes;

public abstract class ItemUserInfoBinding extends ViewDataBinding {
  @NonNull public final ImageView avatar;

  @NonNull public final TextView descText;

  @NonNull public final View divider;

  @NonNull public final View fansDivider;

  @NonNull public final TextView nameText;

  /**
   * Parameters are matched by position, and two pairs share a type (descText/nameText are
   * TextView, divider/fansDivider are View). Swapping them in a subclass compiles but binds the
   * wrong view.
   */
  public ItemUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView descText, TextView nameText, View divider, View fansDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.descText = descText;
    this.nameText = nameText;
    this.divider = divider;
    this.fansDivider = fansDivider;
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // Throws ClassCastException here if item_user_info is mapped to another binding class.
    return (ItemUserInfoBinding)inflateInternal(inflater, LayoutRes.item_user_info, parent,
        attachToParent, component);
  }
}
