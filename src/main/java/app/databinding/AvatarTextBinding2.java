/*
 * Holds typed references to an avatar image, an icon and a name label for a data-binding layout. A
 * subclass creates these views and passes them to the constructor, which stores each one in the
 * final field of the same name.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarTextBinding2 extends ViewDataBinding {
    
    @androidx.annotation.NonNull
    public final com.moe.image.SimpleImageView avatarImage;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconImage;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;
    
    public AvatarTextBinding2(final java.lang.Object bindingComponent, final android.view.View v, final int n
            , final com.moe.image.SimpleImageView avatarImage,
                              final android.widget.ImageView iconImage, final android.widget.TextView nameText) {
        super(bindingComponent, v, n);
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.nameText = nameText;
    }
}
