/*
 * Abstract base that keeps an icon image and two text views as final fields, assigned once from a
 * subclass's constructor call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 带图标的双行文本
 */
public abstract class ImageTwoTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView tvBadge;
    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * tvBadge and subtitleText are both TextViews, so passing them in swapped order still
     * compiles.
     */
    public ImageTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.TextView tvBadge
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.tvBadge = tvBadge;
        this.subtitleText = subtitleText;
    }

}
