/*
 * Holds the ten views of a profile card layout in final fields that a subclass constructor sets
 * once: three ConstraintLayout containers, two SimpleImageView images and five TextView labels.
 * The static inflate methods create LayoutRes.layout_profile_card through the data binding runtime
 * and return it as this type.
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

public abstract class ProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final SimpleImageView avatarImage;

  @NonNull
  public final SimpleImageView badgeImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView timeText;

  /**
   * Arguments bind by position. The three layouts are adjacent, and so are the five TextView
   * parameters from nameText to timeText, so a swap within either run compiles but binds the wrong
   * view.
   */
  public ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout leftLayout, ConstraintLayout rightLayout,
      SimpleImageView avatarImage, SimpleImageView badgeImage, TextView nameText,
      TextView levelText, TextView scoreText, TextView rankText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.levelText = levelText;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.timeText = timeText;
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so both overloads inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding built for layout_profile_card is of
    // another class.
    return (ProfileCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.layout_profile_card, root, attachToRoot, component);
  }
}
