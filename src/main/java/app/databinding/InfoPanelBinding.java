/*
 * Holds ten views of an information panel in final fields that the constructor sets once: two
 * ConstraintLayout containers, two LinearLayout columns and six TextView. There is no inflate
 * method, so a subclass supplies the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InfoPanelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final LinearLayout rightColumn;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView rightLabel;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  /**
   * Arguments bind by position. titleText, leftLabel, rightLabel and the three value fields are
   * all TextView, so swapping any two of them compiles but shows text in the wrong view.
   */
  public InfoPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, LinearLayout leftColumn,
      LinearLayout rightColumn, TextView leftLabel, TextView rightLabel,
      ConstraintLayout footerLayout, TextView valueOne, TextView valueTwo, TextView valueThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
    this.footerLayout = footerLayout;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
  }
}
