/*
 * Holds one final field for each view of a banner item layout. It has no inflate method and no
 * binding logic of its own. A concrete subclass passes in the views it found, and the constructor
 * stores each one unchanged in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class BannerItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final QMUIRoundLinearLayout cardLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView originPriceTxt;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final SimpleImageView thumbImage;

    @NonNull
    public final RelativeLayout overlayLayout;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView footerText;

    /**
     * Arguments map to fields only by position. Two pairs of TextViews sit next to each other:
     * originPriceTxt and subtitleText, then actionText and footerText. Swapping either pair still
     * compiles, but each view ends up in the other's field.
     */
    public BannerItemBinding(Object binding, View root, int bindingIndex, LinearLayout container, TextView headerText, QMUIRoundLinearLayout cardLayout, ImageView iconImage, View dividerView, TextView originPriceTxt, TextView subtitleText, SimpleImageView thumbImage, RelativeLayout overlayLayout, TextView actionText, TextView footerText) {
        super(binding, root, bindingIndex);
        this.container = container;
        this.headerText = headerText;
        this.cardLayout = cardLayout;
        this.iconImage = iconImage;
        this.dividerView = dividerView;
        this.originPriceTxt = originPriceTxt;
        this.subtitleText = subtitleText;
        this.thumbImage = thumbImage;
        this.overlayLayout = overlayLayout;
        this.actionText = actionText;
        this.footerText = footerText;
    }
}
