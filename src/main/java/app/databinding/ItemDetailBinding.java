/*
 * Binds a ConstraintLayout-rooted item layout with an image and title, price, sales, stock,
 * comment and time text, and inflates it from LayoutRes.item_detail. Eleven views arrive as
 * constructor arguments, while tvAction, tvCode and tvCopy are looked up in the root after the
 * super call. The inflate overloads work as in FourTextBinding: the short form adds the default
 * component, and the deprecated form casts the result of inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.LayoutRes;

public abstract class ItemDetailBinding extends ViewDataBinding {
    public final android.widget.TextView tvAction;
    public final android.widget.TextView tvCode;
    public final android.widget.TextView tvCopy;
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView timeText;

  public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SimpleImageView imageView, TextView titleText,
      TextView subtitleText, TextView priceText, TextView tvOriginalPrice, TextView tvPrice,
      TextView salesText, TextView stockText, TextView commentText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
        // Reads ids from com.moe.koutlet.R. A view with the id but not of type TextView throws
        // ClassCastException on assignment.
        this.tvAction = _root.findViewById(com.moe.koutlet.R.id.tvAction);
        this.tvCode = _root.findViewById(com.moe.koutlet.R.id.tvCode);
        this.tvCopy = _root.findViewById(com.moe.koutlet.R.id.tvCopy);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.salesText = salesText;
    this.stockText = stockText;
    this.commentText = commentText;
    this.timeText = timeText;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ItemDetailBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.item_detail, root, attachToRoot, component);
  }
}
