/*
 * Abstract binding for a search screen with an input field, method and rating rows, a select-all
 * check box, a result list, an empty panel, a rating bar, a toolbar and three texts. The
 * constructor only stores each given view in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.RatingBar;
import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class SearchBarBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout llMethod;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final LinearLayout emptyPanel;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * A subclass must pass the views in this parameter order; swapping two arguments of the same
   * type, such as the three LinearLayouts, would compile but bind the wrong view.
   */
  public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, LinearLayout llMethod, LinearLayout llRating,
      CheckBox selectAllCheckBox, RecyclerView resultList, LinearLayout emptyPanel,
      RatingBar ratingBar, TextView titleText, CommonToolBar toolBar, TextView subtitleText,
      TextView footerText) {
    // No argument is checked for null here, despite the @NonNull markings on the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.llMethod = llMethod;
    this.llRating = llRating;
    this.selectAllCheckBox = selectAllCheckBox;
    this.resultList = resultList;
    this.emptyPanel = emptyPanel;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.toolBar = toolBar;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
