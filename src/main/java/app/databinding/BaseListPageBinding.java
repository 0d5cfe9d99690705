/*
 * Holds final references to the views of a form page: a toolbar, four EditText inputs, two
 * RecyclerViews, seven TextViews including tvSubmit, and a root ConstraintLayout. A concrete
 * subclass locates these views and passes them to the constructor. The constructor first hands the
 * binding component, root and observed-field count to ViewDataBinding, then stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class BaseListPageBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText nameInputOne;

  @NonNull
  public final EditText nameInputTwo;

  @NonNull
  public final EditText nameInputThree;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  /**
   * Many parameters share a type (four EditTexts, two RecyclerViews, seven TextViews). A subclass
   * that passes two of them in swapped order still compiles but binds each field to the other
   * view.
   */
  public BaseListPageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout rootLayout
      , EditText nameInputOne
      , EditText nameInputTwo
      , EditText nameInputThree
      , EditText etOther
      , RecyclerView listOne
      , RecyclerView listTwo
      , CommonToolBar toolBar
      , TextView tvSubmit
      , TextView textTwo
      , TextView textThree
      , TextView textFour
      , TextView textFive
      , TextView textSix
      , TextView textSeven
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    // @NonNull on these fields is an annotation only; the constructor does not check its arguments
    // at run time.
    this.rootLayout = rootLayout;
    this.nameInputOne = nameInputOne;
    this.nameInputTwo = nameInputTwo;
    this.nameInputThree = nameInputThree;
    this.etOther = etOther;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.toolBar = toolBar;
    this.tvSubmit = tvSubmit;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
  }

}
