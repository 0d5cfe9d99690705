/*
 * Exposes the views of the lottie_image layout and inflates that layout: a content
 * ConstraintLayout, several images, a Lottie animation and two texts. Most views arrive as
 * constructor arguments; clCenter and ivTitle are instead found by id in the root view. The
 * three-argument inflate adds the default DataBindingComponent, and the four-argument form
 * inflates LayoutRes.lottie_image and casts the result.
 */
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

public abstract class LottieImageBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clCenter;
    public final com.moe.image.SimpleImageView ivTitle;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final SimpleImageView imageAvatar;
    @NonNull
    public final ImageView ivCenter2;
    @NonNull
    public final SimpleImageView ivCenter4;
    @NonNull
    public final SimpleImageView ivCenter5;
    @NonNull
    public final SimpleImageView ivCenter3;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final SimpleImageView imagePhoto;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView tvViewBenefits;
    @NonNull
    public final TextView tvContent;

    /**
     * SimpleImageView and ImageView parameters are interleaved, so argument order matters more
     * than types. ivCenter2 and ivClose are the two plain ImageViews.
     */
    public LottieImageBinding(Object _bindingComponent, View _root, int _localFieldCount
,ConstraintLayout root
,SimpleImageView imageAvatar
,ImageView ivCenter2
,SimpleImageView ivCenter4
,SimpleImageView ivCenter5
,SimpleImageView ivCenter3
,ImageView ivClose
,SimpleImageView imagePhoto
,LottieAnimationView animationView
,TextView tvViewBenefits
,TextView tvContent

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCenter = _root.findViewById(com.moe.koutlet.R.id.clCenter);
        this.ivTitle = _root.findViewById(com.moe.koutlet.R.id.ivTitle);

// The field name differs from the parameter name, so a search for "root" among the fields finds
// nothing.
this.contentLayout = root;
this.imageAvatar = imageAvatar;
this.ivCenter2 = ivCenter2;
this.ivCenter4 = ivCenter4;
this.ivCenter5 = ivCenter5;
this.ivCenter3 = ivCenter3;
this.ivClose = ivClose;
this.imagePhoto = imagePhoto;
this.animationView = animationView;
this.tvViewBenefits = tvViewBenefits;
this.tvContent = tvContent;

    }

    @NonNull
    public static LottieImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LottieImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true and a non-null root, the inflated tree is added to root. With
        // false, root only supplies layout parameters.
        return (LottieImageBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.lottie_image, root, attachToRoot, component);
    }

}
