/*
 * Holds a rounded container, a divider, a recycler view and two labels, all passed in by a
 * subclass constructor, plus flCoins, which the constructor finds by id on the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class RoundListBinding extends ViewDataBinding {
    public final android.widget.FrameLayout flCoins;
  @NonNull
  public final QMUIRoundLinearLayout roundLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public RoundListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout roundLayout, View divider, RecyclerView recyclerView,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById returns null when no view with this id is under root, which is why flCoins
    // lacks @NonNull. A view with this id that is not a FrameLayout throws ClassCastException
    // here.
    this.flCoins = _root.findViewById(com.moe.koutlet.R.id.flCoins);
    this.roundLayout = roundLayout;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
