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

/**
 * Base class for the image card layout, holding four final views.
 */
public abstract class ImageCardBinding3 extends ViewDataBinding {

    @NonNull
    public final SimpleImageView avatarImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;

    /**
     * rootLayout comes first and avatarImage last, unlike the field order. leftImage and
     * rightImage share a type, so passing them swapped still compiles.
     */
    public ImageCardBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , ImageView leftImage
            , ImageView rightImage
            , SimpleImageView avatarImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    @NonNull
    public static ImageCardBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, passing the value from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageCardBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast only holds while LayoutIds.imageCard inflates to this binding type. Otherwise
        // it throws ClassCastException.
        return (ImageCardBinding3) ViewDataBinding.inflateInternal(inflater, LayoutIds.imageCard, root, attachToRoot, bindingComponent);
    }
}
