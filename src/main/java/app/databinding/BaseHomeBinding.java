/*
 * Holds final references to the views of a screen made of a toolbar, four numbered
 * ConstraintLayout, ImageView and TextView sets, and a bottom ConstraintLayout, so callers reach
 * views through fields instead of lookups. A concrete subclass finds the views and passes them in.
 * The constructor first forwards the binding component, root and observed-field count to
 * ViewDataBinding, then stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class BaseHomeBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Parameter order is the contract with subclasses. Several neighbouring parameters share a type,
   * so swapping two ImageViews or two TextViews still compiles but binds the wrong view to a
   * field.
   */
  public BaseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout layoutOne
      , ConstraintLayout layoutTwo
      , ConstraintLayout layoutThree
      , ConstraintLayout layoutFour
      , ImageView imageOne
      , ImageView imageTwo
      , ImageView imageThree
      , ImageView imageFour
      , CommonToolBar toolBar
      , TextView textOne
      , TextView textTwo
      , TextView textThree
      , TextView textFour
      , ConstraintLayout bottomLayout
      ) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; 0 means none are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.toolBar = toolBar;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.bottomLayout = bottomLayout;
  }

}
