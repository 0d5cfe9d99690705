/*
 * Stores direct references to the views of a header panel: two ConstraintLayout areas, left and
 * right LinearLayout panels, six text views and a QMUIRoundButton action button. The constructor
 * passes its first three arguments to ViewDataBinding and copies each view into a final field.
 * Which view each field points to is decided by the subclass that finds the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class HeaderPanelBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final QMUIRoundButton actionButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView valueText;

  /**
   * Six TextView parameters sit among the others, so a subclass that swapped two of them would
   * still compile; the parameter order is what ties each view to its field.
   */
  public HeaderPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout headerLayout, TextView subtitleText,
      LinearLayout leftPanel, LinearLayout rightPanel, TextView captionText, TextView footerText,
      ConstraintLayout bottomLayout, QMUIRoundButton actionButton, TextView hintText,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.captionText = captionText;
    this.footerText = footerText;
    this.bottomLayout = bottomLayout;
    this.actionButton = actionButton;
    this.hintText = hintText;
    this.valueText = valueText;
  }
}
