/*
 * Keeps final references to ten views of a panel: three ConstraintLayouts, an icon, a LinearLayout
 * for attribute images and five TextViews. The constructor stores each argument in the field of
 * the same name and does nothing else. No inflate method is declared, so the data binding library
 * builds the concrete subclass from its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintPanelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOption;

  @NonNull
  public final ConstraintLayout clSpecification;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout llAttrImages;

  @NonNull
  public final TextView tvSizeGuide;

  @NonNull
  public final TextView tvAttrSummary;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Positional order is header, body, footer, then tvSizeGuide to textView5. Three ConstraintLayouts
   * and five TextViews share types, so a misplaced argument still compiles.
   */
  public ConstraintPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOption, ConstraintLayout clSpecification, ConstraintLayout footerLayout,
      ImageView iconView, LinearLayout llAttrImages, TextView tvSizeGuide, TextView tvAttrSummary,
      TextView tvSpecification, TextView textView4, TextView textView5) {
    // The base constructor runs before any view is stored. Until it returns, every view field is
    // still unassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clOption = clOption;
    this.clSpecification = clSpecification;
    this.footerLayout = footerLayout;
    this.iconView = iconView;
    this.llAttrImages = llAttrImages;
    this.tvSizeGuide = tvSizeGuide;
    this.tvAttrSummary = tvAttrSummary;
    this.tvSpecification = tvSpecification;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }
}
