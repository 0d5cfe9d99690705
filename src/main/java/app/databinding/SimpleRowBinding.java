/*
 * Holds typed references to a row's ConstraintLayout root, its label text and one divider view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View dividerView;

  /** The same view as dividerView, under the name the category menu row reads (its selection mark). */
  @NonNull
  public final View verticalLine;

  /**
   * Takes a single divider argument and stores it in both dividerView and verticalLine. Both final
   * fields therefore always refer to the same view, and a change made through either shows on the
   * other.
   */
  public SimpleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView labelText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.dividerView = dividerView;
    this.verticalLine = dividerView;
  }
}
