/*
 * Abstract data binding for a selection layout that holds fourteen views. These are nested
 * constraint layouts, a round frame layout, left and right layouts with their texts, four option
 * texts and a radio button. A subclass passes them in once, and they stay fixed afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public abstract class SelectFrameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final QMUIRoundFrameLayout frameLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView firstOption;

  @NonNull
  public final TextView secondOption;

  @NonNull
  public final TextView thirdOption;

  @NonNull
  public final TextView fourthOption;

  /**
   * radioButton is the last argument and the only RadioButton.
   */
  @NonNull
  public final RadioButton radioButton;

  /**
   * Arguments are positional. Seven TextView and three ConstraintLayout parameters share types, so
   * swapping any two of a kind still compiles and stores each view under the other's name.
   */
  public SelectFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout containerLayout, TextView titleText,
      QMUIRoundFrameLayout frameLayout, LinearLayout leftLayout, LinearLayout rightLayout,
      TextView leftText, TextView rightText, ConstraintLayout bottomLayout, TextView firstOption,
      TextView secondOption, TextView thirdOption, TextView fourthOption, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.frameLayout = frameLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.leftText = leftText;
    this.rightText = rightText;
    this.bottomLayout = bottomLayout;
    // The four option texts come from consecutive arguments and are stored in order, first to
    // fourth.
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.fourthOption = fourthOption;
    this.radioButton = radioButton;
  }
}
