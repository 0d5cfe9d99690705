/*
 * Holds an icon image and a text label for a data-binding layout. A subclass supplies both views
 * to the constructor, which stores them unchanged in final fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding3 extends ViewDataBinding {
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconImage;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView textLabel;
    
    public IconTextBinding3(final java.lang.Object bindingComponent, final android.view.View v,
                            final int n
            , final android.widget.ImageView iconImage, final android.widget.TextView textLabel) {
        super(bindingComponent, v, n);
        this.iconImage = iconImage;
        this.textLabel = textLabel;
    }
}
