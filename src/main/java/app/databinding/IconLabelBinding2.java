/*
 * Holds an icon ImageView and a label TextView from one layout, each stored by the constructor in
 * a final field; it binds no data of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView labelText;


    //@formatter:off
    public IconLabelBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.TextView labelText
        ) {
        // Must run before the fields are set; localFieldCount is forwarded as given.
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
    //@formatter:off

}
