/*
 * Holds three ImageViews from the threeImage layout. Instances normally come from inflate. The
 * three-argument form adds the default binding component, and the four-argument form inflates
 * LayoutIds.threeImage and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.LayoutIds;

public abstract class ThreeImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;

    /**
     * The three images are stored in argument order; arguments of the same type can be swapped
     * without a compile error.
     */
    public ThreeImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    public static @NonNull
    ThreeImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate overloads end here.
     */
    @Deprecated
    public static @NonNull
    ThreeImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // A binding for LayoutIds.threeImage of any other type makes this cast throw
        // ClassCastException.
        return ((ThreeImageBinding) inflateInternal(inflater, LayoutIds.threeImage, root, attachToRoot, bindingComponent));
    }

}
