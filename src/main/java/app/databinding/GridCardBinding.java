/*
 * Base binding that holds fourteen final view references for a card with a list, buttons, images
 * and text. A subclass maps the layout and calls the constructor once. Each argument is stored in
 * the field of the same name, and ViewDataBinding receives the binding component, the root and the
 * observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.image.SimpleImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class GridCardBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnCollectAll;

  @NonNull
  public final ConstraintLayout clCoins;

  @NonNull
  public final ConstraintLayout clGrowthValue;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivCoinsRule;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final SimpleImageView coverImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView tvBottomTip2;

  @NonNull
  public final TextView textFour;

  /**
   * Several parameters share a type: three ConstraintLayouts, four ImageViews besides the
   * SimpleImageView, and four TextViews. The compiler cannot catch a subclass that swaps two of
   * them, because position is the only link to each field.
   */
  public GridCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnCollectAll, ConstraintLayout clCoins, ConstraintLayout clGrowthValue,
      ConstraintLayout bottomLayout, ImageView close, ImageView ivCoinsRule, ImageView imageThree,
      SimpleImageView coverImage, ImageView closeIcon, RecyclerView listView, TextView textOne,
      TextView textTwo, TextView tvBottomTip2, TextView textFour) {
    // Must come first; _localFieldCount is the number of observable fields the parent tracks for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollectAll = btnCollectAll;
    this.clCoins = clCoins;
    this.clGrowthValue = clGrowthValue;
    this.bottomLayout = bottomLayout;
    this.close = close;
    this.ivCoinsRule = ivCoinsRule;
    this.imageThree = imageThree;
    this.coverImage = coverImage;
    this.closeIcon = closeIcon;
    this.listView = listView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.tvBottomTip2 = tvBottomTip2;
    this.textFour = textFour;
  }
}
