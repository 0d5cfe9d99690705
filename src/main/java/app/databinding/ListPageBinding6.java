package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds direct references to the page's views, supplied by a subclass. Nothing here binds data.
 */
public abstract class ListPageBinding6 extends ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTask;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clActivity;

  /**
   * Ordinals are counted per kind. Layouts have no first, with layoutTop alongside second to
   * ninth; icons run first to eighth; texts run first to eleventh.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutNinth;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutSecond;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutSeventh;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutThird;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutEighth;

  @NonNull
  public final android.widget.ImageView ivVip;

  @NonNull
  public final android.widget.ImageView ivBottom;

  @NonNull
  public final android.widget.ImageView ivShowGrowth;

  @NonNull
  public final android.widget.ImageView iconFourth;

  @NonNull
  public final android.widget.ImageView iconSecond;

  @NonNull
  public final android.widget.ImageView iconSeventh;

  @NonNull
  public final android.widget.ImageView iconSixth;

  @NonNull
  public final android.widget.ImageView iconThird;

  @NonNull
  public final com.moe.base.widget.GifCommonLoadView loadView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLevel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTask;

  /**
   * photoView is declared after rvTask, but in the constructor it sits between iconSixth and
   * iconThird.
   */
  @NonNull
  public final com.moe.image.SimpleImageView photoView;

  @NonNull
  public final com.moe.koutlet.widget.header.CommonToolBar toolBar;

  @NonNull
  public final android.widget.TextView textEighth;

  @NonNull
  public final android.widget.TextView tvTaskTip;

  @NonNull
  public final android.widget.TextView textFifth;

  @NonNull
  public final android.widget.TextView textFirst;

  @NonNull
  public final android.widget.TextView tvPercentFriendPlaceOrderCoins;

  @NonNull
  public final android.widget.TextView tvPercentPlaceOrderCoins;

  @NonNull
  public final android.widget.TextView textSecond;

  @NonNull
  public final android.widget.TextView textSeventh;

  @NonNull
  public final android.widget.TextView textSixth;

  @NonNull
  public final android.widget.TextView textTenth;

  @NonNull
  public final android.widget.TextView textThird;

  /**
   * Arguments are positional and most share a type. A subclass that passes them out of order still
   * compiles and assigns the wrong view. This order is not the field order.
   */
  public ListPageBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBg,
      androidx.constraintlayout.widget.ConstraintLayout clTask,
      androidx.constraintlayout.widget.ConstraintLayout clActivity,
      androidx.constraintlayout.widget.ConstraintLayout layoutNinth,
      androidx.constraintlayout.widget.ConstraintLayout layoutSecond,
      androidx.constraintlayout.widget.ConstraintLayout layoutSeventh,
      androidx.constraintlayout.widget.ConstraintLayout layoutTop,
      androidx.constraintlayout.widget.ConstraintLayout layoutThird,
      androidx.constraintlayout.widget.ConstraintLayout layoutEighth, android.widget.ImageView ivVip,
      android.widget.ImageView ivBottom, android.widget.ImageView ivShowGrowth,
      android.widget.ImageView iconFourth, android.widget.ImageView iconSecond,
      android.widget.ImageView iconSeventh, android.widget.ImageView iconSixth,
      com.moe.image.SimpleImageView photoView,
      android.widget.ImageView iconThird, com.moe.base.widget.GifCommonLoadView loadView,
      androidx.recyclerview.widget.RecyclerView rvLevel,
      androidx.recyclerview.widget.RecyclerView rvTask,
      com.moe.koutlet.widget.header.CommonToolBar toolBar, android.widget.TextView textEighth,
      android.widget.TextView tvTaskTip, android.widget.TextView textFifth,
      android.widget.TextView textFirst, android.widget.TextView tvPercentFriendPlaceOrderCoins,
      android.widget.TextView tvPercentPlaceOrderCoins, android.widget.TextView textSecond,
      android.widget.TextView textSeventh, android.widget.TextView textSixth,
      android.widget.TextView textTenth, android.widget.TextView textThird) {
    // The base class is set up first. Each final field is then assigned once and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.clTask = clTask;
    this.clActivity = clActivity;
    this.layoutNinth = layoutNinth;
    this.layoutSecond = layoutSecond;
    this.layoutSeventh = layoutSeventh;
    this.layoutTop = layoutTop;
    this.layoutThird = layoutThird;
    this.layoutEighth = layoutEighth;
    this.ivVip = ivVip;
    this.ivBottom = ivBottom;
    this.ivShowGrowth = ivShowGrowth;
    this.iconFourth = iconFourth;
    this.iconSecond = iconSecond;
    this.iconSeventh = iconSeventh;
    this.iconSixth = iconSixth;
    this.photoView = photoView;
    this.iconThird = iconThird;
    this.loadView = loadView;
    this.rvLevel = rvLevel;
    this.rvTask = rvTask;
    this.toolBar = toolBar;
    this.textEighth = textEighth;
    this.tvTaskTip = tvTaskTip;
    this.textFifth = textFifth;
    this.textFirst = textFirst;
    this.tvPercentFriendPlaceOrderCoins = tvPercentFriendPlaceOrderCoins;
    this.tvPercentPlaceOrderCoins = tvPercentPlaceOrderCoins;
    this.textSecond = textSecond;
    this.textSeventh = textSeventh;
    this.textSixth = textSixth;
    this.textTenth = textTenth;
    this.textThird = textThird;
  }
}
