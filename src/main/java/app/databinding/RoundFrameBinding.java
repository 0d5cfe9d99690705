/*
 * Holds a QMUIRoundFrameLayout for a concrete binding subclass; the one view the constructor
 * receives is stored in both flContainer and roundFrameView, so the two fields refer to the same
 * object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RoundFrameBinding extends ViewDataBinding {
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout flContainer;

  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout roundFrameView;

  public RoundFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout roundFrameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = roundFrameView;
    this.roundFrameView = roundFrameView;
  }
}
