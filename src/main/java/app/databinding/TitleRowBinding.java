/*
 * Holds final references to nine views of a row layout: seven TextViews, an ImageView and a
 * CommonToolBar. ToolBarRowBinding finds them by id and supplies them, and this class only stores
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class TitleRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final CommonToolBar toolBar;

    /**
     * The first four parameters are TextViews, and three more follow the ImageView. Their order
     * must match ToolBarRowBinding's call exactly, because a swap still compiles.
     */
    public TitleRowBinding(Object binding, View root, int bindingIndex, TextView nameText, TextView valueText, TextView dateText, TextView statusText, ImageView iconImage, TextView countText, TextView priceText, TextView subtitleText, CommonToolBar toolBar) {
        super(binding, root, bindingIndex);
        this.nameText = nameText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.iconImage = iconImage;
        this.countText = countText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.toolBar = toolBar;
    }
}
