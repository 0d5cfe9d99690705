/*
 * Holds one ImageView and one TextView from the imageText layout. The three-argument inflate fills
 * in the default binding component, and the four-argument form inflates LayoutIds.imageText and
 * casts the result to this type.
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

import com.moe.koutlet.LayoutIds;

public abstract class ImageTextBinding7 extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    /**
     * Both views are stored as passed; the other arguments go to ViewDataBinding.
     */
    public ImageTextBinding7(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public static @NonNull
    ImageTextBinding7 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate call in this class reaches this overload.
     */
    @Deprecated
    public static @NonNull
    ImageTextBinding7 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if the binding created for LayoutIds.imageText is not an
        // ImageTextBinding7.
        return ((ImageTextBinding7) inflateInternal(inflater, LayoutIds.imageText, root, attachToRoot, bindingComponent));
    }

}
