/*
 * Declares the view fields of the item_action layout: a close icon, a recycler view, a round
 * action button and a label, which a concrete subclass constructor hands in. The two inflate
 * methods inflate that layout and return its binding; the shorter one supplies the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.LayoutRes;

public abstract class ItemActionBinding extends ViewDataBinding {

  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton actionButton;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView labelView;

  /**
   * The parameter order differs from the field order: close icon first, action button third.
   * Subclasses must pass views in this parameter order.
   */
  public ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView recyclerView,
      com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton actionButton,
      android.widget.TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.labelView = labelView;
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates LayoutRes.item_action, attaching it to root only when attachToRoot is true, and
    // returns the binding found for that layout.
    return ViewDataBinding.<ItemActionBinding>inflateInternal(inflater, LayoutRes.item_action, root, attachToRoot, component);
  }
}
