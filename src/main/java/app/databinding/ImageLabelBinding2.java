/*
 * Holds the icon ImageView and label TextView of one small layout as final fields; the constructor
 * stores them after passing its first three arguments unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView textLabel;

    public ImageLabelBinding2(Object _bindingComponent, View _root, int _localFieldCount
,ImageView iconImage
,TextView textLabel

    ) {
        super(_bindingComponent, _root, _localFieldCount);

this.iconImage = iconImage;
this.textLabel = textLabel;

    }

}
