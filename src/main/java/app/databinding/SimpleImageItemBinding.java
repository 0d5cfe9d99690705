/*
 * Gives a list item made of an image, a title, a subtitle and a divider typed access to those
 * views, and creates the item by inflating LayoutIds.simpleImageItem. The short inflate supplies
 * the default binding component. The long one inflates through the base class and casts the result
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.LayoutIds;

public abstract class SimpleImageItemBinding extends ViewDataBinding {

    @NonNull
    public final SimpleImageView image;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View divider;

    public SimpleImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleImageView image
        , TextView titleText
        , TextView subtitleText
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    @NonNull
    public static SimpleImageItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimpleImageItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast throws ClassCastException unless the binding made for that layout is this class
        // or a subclass. With attachToRoot true, the inflated view is added to root.
        return (SimpleImageItemBinding)inflateInternal(inflater, LayoutIds.simpleImageItem, root, attachToRoot, component);
    }

}
