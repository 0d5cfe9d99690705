package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;

/**
 * Base binding for the settings form, fed its twelve views by a subclass.
 */
public abstract class SettingsFormBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final EditText inputOne;

  @NonNull
  public final EditText inputTwo;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final RelativeLayout rowFive;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final EditText inputThree;

  /**
   * Order matters. There are four LinearLayout rows, three EditTexts and two TextViews, so
   * arguments of the same type can be swapped without a compile error.
   */
  public SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton switchButton, ConstraintLayout rootLayout, LinearLayout rowOne,
      LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, EditText inputOne,
      EditText inputTwo, TextView labelOne, RelativeLayout rowFive, TextView labelTwo,
      EditText inputThree) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and assigned once here.
    this.switchButton = switchButton;
    this.rootLayout = rootLayout;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.labelOne = labelOne;
    this.rowFive = rowFive;
    this.labelTwo = labelTwo;
    this.inputThree = inputThree;
  }
}
