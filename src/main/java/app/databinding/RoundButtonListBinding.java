/*
 * Keeps final references to a QMUIRoundButton, a SimpleImageView and a RecyclerView. The
 * constructor stores each one once, after ViewDataBinding has taken the component, root and local
 * field count. No inflate method is declared, so the data binding library builds the concrete
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.image.SimpleImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class RoundButtonListBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final SimpleImageView iconView;

  @NonNull
  public final RecyclerView itemList;

  public RoundButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnCancel, SimpleImageView iconView, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.iconView = iconView;
    this.itemList = itemList;
  }
}
