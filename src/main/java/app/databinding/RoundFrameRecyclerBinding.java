/*
 * Keeps final references to a QMUIRoundFrameLayout and a BetterRecyclerView passed in, plus a
 * RecyclerView looked up by id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.util.viewpager.BetterRecyclerView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public abstract class RoundFrameRecyclerBinding extends ViewDataBinding {
    /**
     * This field holds the same object as roundFrame, because the constructor stores its
     * roundFrame argument in both.
     */
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout flContainer;
    public final androidx.recyclerview.widget.RecyclerView rvList;
  @NonNull
  public final BetterRecyclerView itemList;

  @NonNull
  public final QMUIRoundFrameLayout roundFrame;

  public RoundFrameRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundFrameLayout roundFrame, BetterRecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = roundFrame;
        // This field is not @NonNull: findViewById returns null when neither _root nor any
        // descendant has the rvList id.
        this.rvList = _root.findViewById(com.moe.koutlet.R.id.rvList);
    this.itemList = itemList;
    this.roundFrame = roundFrame;
  }
}
