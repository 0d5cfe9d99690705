/*
 * Abstract binding base holding one SimpleImageView, assigned once by a subclass constructor. Its
 * factories inflate R.layout.item_pop and cast the binding the library builds for that layout to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.R;

public abstract class ItemImageBinding extends ViewDataBinding {

    @NonNull
    public final SimpleImageView image;

    /**
     * image is whatever the subclass passes. ItemSimpleImageBinding passes the root view itself.
     */
    public ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImageBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding for item_pop is not an
        // ItemImageBinding.
        return (ItemImageBinding)inflateInternal(inflater, R.layout.item_pop, root, attachToRoot, component);
    }
}
