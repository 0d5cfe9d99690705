/*
 * Holds direct references to the four views of an avatar row: a SimpleImageView image, a status
 * ImageView, and name and description text. A concrete subclass finds these views and passes them
 * to the constructor, which stores each one once in a final field for callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleImageView avatarImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descriptionText;

  public AvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleImageView avatarImage, ImageView statusImage, TextView nameText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.statusImage = statusImage;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
  }
}
