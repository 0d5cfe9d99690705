/*
 * Wraps a layout whose only referenced view is one SimpleImageView, which the constructor stores
 * in a final field; nothing else is kept.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final com.moe.image.SimpleImageView imageView;


    //@formatter:off
    public ImageBinding2(Object bindingComponent, View root, int localFieldCount
        , com.moe.image.SimpleImageView imageView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
    //@formatter:off

}
