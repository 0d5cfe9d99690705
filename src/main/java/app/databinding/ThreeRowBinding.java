/*
 * Stores references to three ConstraintLayouts and three TextViews of one layout. The constructor
 * forwards the base arguments to ViewDataBinding and copies each view into its field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLuckyDraw;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvName;

  /**
   * The three ConstraintLayouts come first and the three TextViews last; within each group the
   * shared type lets swapped arguments compile.
   */
  public ThreeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLuckyDraw, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      TextView tvPrice, TextView tvOriginPrice, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLuckyDraw = clLuckyDraw;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.tvPrice = tvPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvName = tvName;
  }
}
