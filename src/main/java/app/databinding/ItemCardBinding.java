/*
 * Holds typed references to the views of an item card: a SimpleImageView on the left, two
 * ImageViews, five text views, a RelativeLayout info area and three plain views. The static
 * inflate methods inflate LayoutIds.item_card through ViewDataBinding.inflateInternal. The
 * constructor, called by a concrete subclass, stores each view it is given in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.LayoutIds;

/**
 * Binding for the item card layout. leftIcon (the cover) is a SimpleImageView, while the sold-out
 * and badge images are plain ImageViews.
 */
public abstract class ItemCardBinding extends ViewDataBinding {
  @NonNull
  public final SimpleImageView leftIcon;

  @NonNull
  public final ImageView ivSaleOut;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView subTitle1;

  @NonNull
  public final TextView subTitle2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View vShadow;

  @NonNull
  public final View rightDivider;

  /**
   * subTitle, subTitle1, subTitle2, title and title1 share one type, and leftDivider, vShadow and
   * rightDivider share another. Within each group, the parameter order is the only thing tying
   * each argument to its field.
   */
  public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleImageView leftIcon, ImageView ivSaleOut, ImageView badgeImage, TextView subTitle,
      TextView subTitle1, TextView subTitle2, TextView title, TextView title1,
      RelativeLayout infoLayout, View leftDivider, View vShadow, View rightDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.ivSaleOut = ivSaleOut;
    this.badgeImage = badgeImage;
    this.subTitle = subTitle;
    this.subTitle1 = subTitle1;
    this.subTitle2 = subTitle2;
    this.title = title;
    this.title1 = title1;
    this.infoLayout = infoLayout;
    this.leftDivider = leftDivider;
    this.vShadow = vShadow;
    this.rightDivider = rightDivider;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, which is null unless the app set one.
    // The four-argument overload below carries @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, LayoutIds.item_card, root, attachToRoot, component);
  }
}
