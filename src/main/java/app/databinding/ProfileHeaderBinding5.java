/*
 * Base binding holding nine final views for a header with a toolbar, an avatar, an icon, a list, a
 * divider and two ConstraintLayout panels. Its constructor hands the component, root and
 * observed-field count to ViewDataBinding, then stores each view argument in the field of the same
 * name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class ProfileHeaderBinding5 extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout clSlideDesc;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView subtitleText;

  /**
   * The two ConstraintLayouts and the two ImageViews are matched to their fields only by position,
   * so swapping either pair still compiles.
   */
  public ProfileHeaderBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ConstraintLayout clSlideDesc, ConstraintLayout bottomLayout,
      ImageView avatarView, ImageView iconView, RecyclerView listView, CommonToolBar toolBar,
      TextView tvGotIt, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.clSlideDesc = clSlideDesc;
    this.bottomLayout = bottomLayout;
    this.avatarView = avatarView;
    this.iconView = iconView;
    this.listView = listView;
    this.toolBar = toolBar;
    this.tvGotIt = tvGotIt;
    this.subtitleText = subtitleText;
  }
}
