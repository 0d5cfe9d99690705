/*
 * Keeps final references to the fifteen views of a detail panel and inflates its layout. The views
 * are content and footer ConstraintLayouts, two ImageViews, left and right LinearLayout columns
 * with titles, a QMUIRoundButton and eight TextViews. Both inflate overloads lead to
 * ViewDataBinding.inflateInternal with LayoutRes.detailPanel. That call creates the concrete
 * subclass and passes the views positionally to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.LayoutRes;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class DetailPanelBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionTxt;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView leftTitleView;

  @NonNull
  public final TextView rightTitleView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final QMUIRoundButton actionButton;

  @NonNull
  public final TextView valueView1;

  @NonNull
  public final TextView valueView2;

  @NonNull
  public final TextView valueView3;

  @NonNull
  public final TextView valueView4;

  /**
   * Arguments are positional and match field order. Eight are TextViews, and the
   * ConstraintLayouts, ImageViews and LinearLayouts come in same-typed pairs, so swapping any two
   * of the same type compiles and binds the wrong view.
   */
  public DetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionTxt, ConstraintLayout contentLayout, TextView subtitleView,
      ImageView primaryImage, ImageView ivClose, LinearLayout leftLayout,
      LinearLayout rightLayout, TextView leftTitleView, TextView rightTitleView,
      ConstraintLayout footerLayout, QMUIRoundButton actionButton, TextView valueView1,
      TextView valueView2, TextView valueView3, TextView valueView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTxt = actionTxt;
    this.contentLayout = contentLayout;
    this.subtitleView = subtitleView;
    this.primaryImage = primaryImage;
    this.ivClose = ivClose;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.leftTitleView = leftTitleView;
    this.rightTitleView = rightTitleView;
    this.footerLayout = footerLayout;
    this.actionButton = actionButton;
    this.valueView1 = valueView1;
    this.valueView2 = valueView2;
    this.valueView3 = valueView3;
    this.valueView4 = valueView4;
  }

  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component stays null unless the app installs one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // binding's root view itself.
    return ViewDataBinding.<DetailPanelBinding>inflateInternal(inflater, LayoutRes.detailPanel, root, attachToRoot, component);
  }
}
