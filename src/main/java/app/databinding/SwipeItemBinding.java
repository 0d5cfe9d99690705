/*
 * Holds the views of a swipe-menu list item and inflates LayoutRes.swipeItem. Sixteen views arrive
 * through the constructor, while vLayout, tvOriginalPrice, tvPrice, tvCode and tvCopy are looked
 * up under _root with findViewById during construction. The three-argument inflate supplies
 * DataBindingUtil's default component and calls the four-argument one, which goes through
 * inflateInternal.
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

import com.moe.image.SimpleImageView;
import com.moe.koutlet.LayoutRes;
import com.moe.koutlet.widget.SwipeMenuLayout;

public abstract class SwipeItemBinding extends ViewDataBinding {
    public final android.view.View vLayout;
    public final android.widget.TextView tvOriginalPrice;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvCode;
    public final android.widget.TextView tvCopy;
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final SimpleImageView avatarImage;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final SwipeMenuLayout slLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Parameter order is topLayout, middleLayout, bottomLayout, arrowIcon, avatarImage, slLayout,
   * textView1 to textView9, then divider. With nine TextViews in a row, a shifted argument still
   * compiles and binds the wrong view.
   */
  public SwipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topLayout, ConstraintLayout middleLayout, ConstraintLayout bottomLayout,
      ImageView arrowIcon, SimpleImageView avatarImage, SwipeMenuLayout slLayout,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
        // Each lookup searches _root and its descendants and returns the first view with the id.
        // These ids come from com.moe.koutlet.R rather than ResourceIds.
        this.vLayout = _root.findViewById(com.moe.koutlet.R.id.vLayout);
        this.tvOriginalPrice = _root.findViewById(com.moe.koutlet.R.id.tvOriginalPrice);
        this.tvPrice = _root.findViewById(com.moe.koutlet.R.id.tvPrice);
        this.tvCode = _root.findViewById(com.moe.koutlet.R.id.tvCode);
        this.tvCopy = _root.findViewById(com.moe.koutlet.R.id.tvCopy);
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.arrowIcon = arrowIcon;
    this.avatarImage = avatarImage;
    this.slLayout = slLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.divider = divider;
  }

  @NonNull
  public static SwipeItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipeItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates LayoutRes.swipeItem, attaching to root only when attachToRoot is true, and returns
    // the binding cast to SwipeItemBinding.
    return ViewDataBinding.<SwipeItemBinding>inflateInternal(inflater, LayoutRes.swipeItem, root, attachToRoot, component);
  }
}
