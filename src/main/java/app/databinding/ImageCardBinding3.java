/*
 * Holds references to an avatar image, a description ConstraintLayout and two ImageViews, and
 * inflates the imageCard layout into an instance of this type through
 * ViewDataBinding.inflateInternal. The three-argument inflate supplies the default binding
 * component, and the four-argument one does the inflation and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.LayoutIds;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding3 extends ViewDataBinding {

    @NonNull
    public final SimpleImageView avatarImage;
    @NonNull
    public final ConstraintLayout clDesc;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView rightImage;

    /**
     * clDesc comes first and avatarImage last, unlike the field order. ivClose and
     * rightImage share a type, so passing them swapped still compiles.
     */
    public ImageCardBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clDesc
            , ImageView ivClose
            , ImageView rightImage
            , SimpleImageView avatarImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.clDesc = clDesc;
        this.ivClose = ivClose;
        this.rightImage = rightImage;
    }

    /**
     * Returns a binding whose views come from LayoutIds.imageCard; when attachToRoot is true, the
     * inflated view is added to root.
     */
    @NonNull
    public static ImageCardBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, passing the value from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only while LayoutIds.imageCard yields a binding of this type;
     * bindingComponent is handed to inflateInternal as given, for use by any binding adapters.
     */
    @Deprecated
    @NonNull
    public static ImageCardBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ImageCardBinding3) ViewDataBinding.inflateInternal(inflater, LayoutIds.imageCard, root, attachToRoot, bindingComponent);
    }
}
