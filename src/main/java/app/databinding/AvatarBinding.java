package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;

/**
 * Holds a single avatar image view, stored as given by the subclass.
 */
public abstract class AvatarBinding extends ViewDataBinding {
    public final com.moe.image.SimpleImageView avatarView;
    /** The header image again, under the name the welfare header reads: the layout root itself. */
    public final SimpleImageView image;
    // views
    @NonNull
    public final SimpleImageView avatarImage;

    public AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleImageView avatarImage 
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = (SimpleImageView) _root;
        this.image = (SimpleImageView) _root;
        this.avatarImage = avatarImage;
    }

}
