/*
 * Abstract binding for an app-bar screen that mixes region picking (province, city and district
 * buttons with dots and circles), a search field with result and address lists, action buttons and
 * a block of status texts. Most views arrive as constructor arguments and are stored unchanged.
 * Eight region-row views are not passed in; the constructor finds them under the root by resource
 * id after super returns. Those looked-up fields carry no @NonNull, unlike the passed-in ones.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class MainAppBarBinding extends ViewDataBinding {
    /**
     * These eight fields are filled by findViewById in the constructor rather than from arguments.
     * findViewById returns null when no view in the root's subtree has the id, so each may be
     * null.
     */
    public final android.widget.LinearLayout llSelectedProvince;
    public final android.widget.LinearLayout llSelectedCity;
    public final android.widget.LinearLayout llSelectedDistrict;
    /**
     * The dots are round buttons, while the circles are plain View instances.
     */
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton provinceDot;
    public final android.view.View cityCircle;
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton cityDot;
    public final android.view.View districtCircle;
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton districtDot;
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final QMUIRoundButton tvReset;

  @NonNull
  public final QMUIRoundButton tvProvince;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clRegion;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ConstraintLayout sideContainer;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final QMUIRoundButton tvCity;

  @NonNull
  public final QMUIRoundButton tvDistrict;

  @NonNull
  public final View line2;

  /**
   * Unlike cityCircle and districtCircle, this circle is passed in rather than looked up by id.
   */
  @NonNull
  public final View provinceCircle;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final QMUIRoundButton actionButton;

  @NonNull
  public final QMUIRoundButton cancelButton;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  /**
   * The order of these parameters, not the field order, is what a subclass must match when passing
   * views.
   */
  public MainAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageView closeImg, QMUIRoundButton tvReset,
      QMUIRoundButton tvProvince, ConstraintLayout clLocation,
      ConstraintLayout clRegion, ConstraintLayout bottomContainer,
      ConstraintLayout sideContainer, ImageView backImg, QMUIRoundButton tvCity,
      QMUIRoundButton tvDistrict, View line2, View provinceCircle,
      ConstraintLayout contentLayout, ConstraintLayout listLayout, ConstraintLayout actionLayout,
      QMUIRoundButton actionButton, QMUIRoundButton cancelButton, RecyclerView rvSearch,
      RecyclerView rvAddress, EditText searchEdit, ImageView closeIcon, ConstraintLayout infoLayout,
      TextView titleText, TextView subtitleText, TextView countText, TextView statusText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
        // Runs after super, so _root is the view this binding was built for; each lookup searches
        // that view and its descendants.
        this.llSelectedProvince = _root.findViewById(com.moe.koutlet.R.id.llSelectedProvince);
        this.llSelectedCity = _root.findViewById(com.moe.koutlet.R.id.llSelectedCity);
        this.llSelectedDistrict = _root.findViewById(com.moe.koutlet.R.id.llSelectedDistrict);
        this.provinceDot = _root.findViewById(com.moe.koutlet.R.id.provinceDot);
        this.cityCircle = _root.findViewById(com.moe.koutlet.R.id.cityCircle);
        this.cityDot = _root.findViewById(com.moe.koutlet.R.id.cityDot);
        this.districtCircle = _root.findViewById(com.moe.koutlet.R.id.districtCircle);
        this.districtDot = _root.findViewById(com.moe.koutlet.R.id.districtDot);
    // Plain assignments; no argument is checked for null here despite the annotations.
    this.appbarLayout = appbarLayout;
    this.closeImg = closeImg;
    this.tvReset = tvReset;
    this.tvProvince = tvProvince;
    this.clLocation = clLocation;
    this.clRegion = clRegion;
    this.bottomContainer = bottomContainer;
    this.sideContainer = sideContainer;
    this.backImg = backImg;
    this.tvCity = tvCity;
    this.tvDistrict = tvDistrict;
    this.line2 = line2;
    this.provinceCircle = provinceCircle;
    this.contentLayout = contentLayout;
    this.listLayout = listLayout;
    this.actionLayout = actionLayout;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.rvSearch = rvSearch;
    this.rvAddress = rvAddress;
    this.searchEdit = searchEdit;
    this.closeIcon = closeIcon;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.statusText = statusText;
    this.hintText = hintText;
  }
}
