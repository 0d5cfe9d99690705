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

/**
 * Abstract holder for a grid card's fourteen views. Subclasses pass them positionally.
 */
public abstract class GridCardBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton actionButton;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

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
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  public GridCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton actionButton, ConstraintLayout topLayout, ConstraintLayout middleLayout,
      ConstraintLayout bottomLayout, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      SimpleImageView coverImage, ImageView closeIcon, RecyclerView listView, TextView textOne,
      TextView textTwo, TextView textThree, TextView textFour) {
    // The count passed here is the number of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.coverImage = coverImage;
    this.closeIcon = closeIcon;
    this.listView = listView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }
}
