/*
 * Holds the two texts, the Lottie animation and the two images of the lottie_text layout, and
 * inflates that layout with either the default DataBindingComponent or a given one. The
 * constructor stores its arguments under field names that differ from most parameter names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.moe.koutlet.LayoutRes;

public abstract class LottieTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView addCartTxt;
    @NonNull
    public final TextView buyNowTxt;
    @NonNull
    public final LottieAnimationView lavGif;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView wishlistTxt;

    /**
     * Parameters map to fields by position: textFirst becomes addCartTxt, textSecond becomes
     * buyNowTxt, animationView becomes lavGif and imageSecond becomes wishlistTxt. Only imageFirst
     * keeps its name, so callers must follow the parameter order, not the field names.
     */
    public LottieTextBinding(Object _bindingComponent, View _root, int _localFieldCount
,TextView textFirst
,TextView textSecond
,LottieAnimationView animationView
,ImageView imageFirst
,ImageView imageSecond

    ) {
        super(_bindingComponent, _root, _localFieldCount);

this.addCartTxt = textFirst;
this.buyNowTxt = textSecond;
this.lavGif = animationView;
this.imageFirst = imageFirst;
// Typed as ImageView, so only ImageView methods are available through wishlistTxt.
this.wishlistTxt = imageSecond;

    }

    @NonNull
    public static LottieTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LottieTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LottieTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.lottie_text, root, attachToRoot, component);
    }

}
