/*
 * Holds the views of a progress layout: containers, a linear progress bar, three circular progress
 * bars with icons, and nine text labels. A subclass constructor passes 22 views in order, and each
 * one goes into a final field. cpbExp has no parameter and is set to the same progressBar
 * instance. The inflate methods create LayoutRes.layout_progress through the data binding runtime
 * and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.LayoutRes;
import com.moe.koutlet.widget.progress.CustomCircularProgressBar;
import com.moe.koutlet.widget.progress.CustomProgressBar;

public abstract class ProgressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final CustomProgressBar progressBar;

  /**
   * A second name for progressBar: both fields refer to one CustomProgressBar, so a change made
   * through either field shows on the same view.
   */
  @NonNull
  public final CustomProgressBar cpbExp;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final CustomCircularProgressBar circleOne;

  @NonNull
  public final CustomCircularProgressBar circleTwo;

  @NonNull
  public final CustomCircularProgressBar circleThree;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final TextView tvExpValue;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  /**
   * Arguments bind by position. tvExpValue and labelTwo through labelNine are nine TextView in a
   * row, iconOne to iconThree and circleOne to circleThree are runs of three, and five
   * ConstraintLayout lead the list. A swap inside any run compiles but binds the wrong view.
   */
  public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout topLayout, ConstraintLayout middleLayout,
      ConstraintLayout bottomLayout, ConstraintLayout progressLayout, CustomProgressBar progressBar,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      CustomCircularProgressBar circleOne, CustomCircularProgressBar circleTwo,
      CustomCircularProgressBar circleThree, ConstraintLayout summaryLayout, TextView tvExpValue,
      TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive,
      TextView labelSix, TextView labelSeven, TextView labelEight, TextView labelNine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.cpbExp = progressBar;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.circleOne = circleOne;
    this.circleTwo = circleTwo;
    this.circleThree = circleThree;
    this.summaryLayout = summaryLayout;
    this.tvExpValue = tvExpValue;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding created for layout_progress is not a
    // ProgressBinding.
    return (ProgressBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.layout_progress, root, attachToRoot, component);
  }
}
