/*
 * Holds references to a layout with title, subtitle, description and content text, an image, two
 * divider Views, a MaxHeightScrollView and a ConstraintLayout Barrier. The constructor forwards
 * the base arguments to ViewDataBinding and stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.widget.MaxHeightScrollView;

public abstract class ScrollInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SimpleImageView imageView;

  /**
   * topDivider and bottomDivider are adjacent plain View arguments, so swapping them compiles.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final TextView contentText;

  /**
   * A helper whose position ConstraintLayout computes from the views it references; it draws
   * nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  public ScrollInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, SimpleImageView imageView, View topDivider,
      View bottomDivider, TextView descriptionText, MaxHeightScrollView scrollView,
      TextView contentText, Barrier barrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imageView = imageView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.descriptionText = descriptionText;
    this.scrollView = scrollView;
    this.contentText = contentText;
    this.barrier = barrier;
  }
}
