/*
 * Base binding for an item with an icon and two TextViews, each supplied by a subclass constructor
 * and exposed as a final field. No rebinding logic lives here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * An item with an icon, a title and a subtitle.
 */
public abstract class ImageTextBinding6 extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView itemIcon;

    @NonNull
    public final android.widget.TextView itemSubtitle;

    @NonNull
    public final android.widget.TextView itemTitle;

    public ImageTextBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView itemIcon
        , android.widget.TextView itemSubtitle
        , android.widget.TextView itemTitle
    ) {
        // Passes the number of observed fields through to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIcon = itemIcon;
        this.itemSubtitle = itemSubtitle;
        this.itemTitle = itemTitle;
    }
}
