/*
 * Holds typed references to a row made of a container, an avatar image, and title and subtitle
 * texts. The views come only through the subclass constructor, which stores each argument as
 * given. titleText and subtitleText share a type, so their order in a call decides which field
 * holds which view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;

public abstract class LinearItemBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final SimpleImageView avatarImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public LinearItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , SimpleImageView avatarImage
        , TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
