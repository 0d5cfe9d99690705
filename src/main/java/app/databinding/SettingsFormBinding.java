/*
 * Abstract binding for an editable form with name, number, region and detail rows, a default
 * switch and a save text. The constructor stores each view given. Two extra fields, layout and
 * defaultSwitch, hold the same objects as rootLayout and switchButton, so either name reaches the
 * same view.
 */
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

public abstract class SettingsFormBinding extends ViewDataBinding {
    public final ConstraintLayout layout;
    public final SwitchButton defaultSwitch;
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llRegion;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText numberEdit;

  @NonNull
  public final TextView regionTxt;

  @NonNull
  public final RelativeLayout rlDefault;

  @NonNull
  public final TextView saveTxt;

  @NonNull
  public final EditText detailEdit;

  public SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton switchButton, ConstraintLayout rootLayout, LinearLayout llName,
      LinearLayout llNumber, LinearLayout llRegion, LinearLayout llDetail, EditText nameEdit,
      EditText numberEdit, TextView regionTxt, RelativeLayout rlDefault, TextView saveTxt,
      EditText detailEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    // Same object as rootLayout, assigned from the same argument.
    this.layout = rootLayout;
    // Both defaultSwitch and switchButton refer to one SwitchButton, so listeners or state set
    // through one are seen through the other.
    this.defaultSwitch = switchButton;
    this.switchButton = switchButton;
    this.rootLayout = rootLayout;
    this.llName = llName;
    this.llNumber = llNumber;
    this.llRegion = llRegion;
    this.llDetail = llDetail;
    // The three EditText parameters come in the order name, number, then detail after the other
    // views; a subclass swapping them would still compile.
    this.nameEdit = nameEdit;
    this.numberEdit = numberEdit;
    this.regionTxt = regionTxt;
    this.rlDefault = rlDefault;
    this.saveTxt = saveTxt;
    this.detailEdit = detailEdit;
  }
}
