package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.moe.image.SimpleImageView;
import com.moe.koutlet.LayoutRes;

/**
 * Holds the views of the lottie_image layout: a root, seven image views, one animation view and
 * two text views. All fields are final and non-null.
 */
public abstract class LottieImageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SimpleImageView imageAvatar;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final SimpleImageView imageCover;
    @NonNull
    public final SimpleImageView imageBadge;
    @NonNull
    public final SimpleImageView imageFrame;
    @NonNull
    public final ImageView imageMark;
    @NonNull
    public final SimpleImageView imagePhoto;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textSubtitle;

    /**
     * SimpleImageView and ImageView parameters are interleaved, so argument order matters more
     * than types. imageIcon and imageMark are the two plain ImageViews.
     */
    public LottieImageBinding(Object _bindingComponent, View _root, int _localFieldCount
,ConstraintLayout root
,SimpleImageView imageAvatar
,ImageView imageIcon
,SimpleImageView imageCover
,SimpleImageView imageBadge
,SimpleImageView imageFrame
,ImageView imageMark
,SimpleImageView imagePhoto
,LottieAnimationView animationView
,TextView textTitle
,TextView textSubtitle

    ) {
        super(_bindingComponent, _root, _localFieldCount);

this.root = root;
this.imageAvatar = imageAvatar;
this.imageIcon = imageIcon;
this.imageCover = imageCover;
this.imageBadge = imageBadge;
this.imageFrame = imageFrame;
this.imageMark = imageMark;
this.imagePhoto = imagePhoto;
this.animationView = animationView;
this.textTitle = textTitle;
this.textSubtitle = textSubtitle;

    }

    @NonNull
    public static LottieImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes the component explicitly as Object. The cast throws
     * ClassCastException if LayoutRes.lottie_image inflates to a binding of another type.
     */
    @Deprecated
    @NonNull
    public static LottieImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LottieImageBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.lottie_image, root, attachToRoot, component);
    }

}
