/*
 * Holds final references to the avatar, name and description texts and two line views of a user
 * info item. Static inflate helpers inflate the item_user_info layout and return its binding. The
 * three-argument inflate supplies the default binding component and forwards to the four-argument
 * form, which does the inflation.
 */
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

  @NonNull public final View vLine1;

  @NonNull public final View vLine3;

  @NonNull public final TextView nameText;

  /**
   * Parameters are matched by position, and two pairs share a type (descText/nameText are
   * TextView, vLine1/vLine3 are View). Swapping them in a subclass compiles but binds the
   * wrong view.
   */
  public ItemUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView descText, TextView nameText, View vLine1, View vLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.descText = descText;
    this.nameText = nameText;
    this.vLine1 = vLine1;
    this.vLine3 = vLine3;
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Takes the component registered with DataBindingUtil as the default, so callers need not pass
    // one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // Inflates LayoutRes.item_user_info into parent, attaching it only when attachToParent is
    // true, and returns its binding. The cast assumes that layout's binding is an
    // ItemUserInfoBinding.
    return (ItemUserInfoBinding)inflateInternal(inflater, LayoutRes.item_user_info, parent,
        attachToParent, component);
  }
}
