/*
 * Abstract data binding that holds the root layout, banner, title text and close image of a banner
 * header layout. A subclass constructor hands each view in once, and the fields stay fixed
 * afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class BannerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView ivClose;

  /**
   * Views are matched to parameters by position, after the three values passed up to
   * ViewDataBinding.
   */
  public BannerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Banner banner, TextView titleText, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.banner = banner;
    this.titleText = titleText;
    this.ivClose = ivClose;
  }
}
