/*
 * Holds final references to two ConstraintLayouts, an icon ImageView and four TextViews of one
 * row; a subclass passes them in through the constructor, and nothing here changes them
 * afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView tvName;
    @NonNull
    public final ConstraintLayout clCoins;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView tvAttrName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final TextView tvDesc;

    /**
     * Takes both ConstraintLayouts first, then the ImageView, then the TextViews in the order
     * tvName, tvAttrName, tvPrice, tvDesc; arguments of the same type still compile when swapped,
     * so a subclass must keep this order.
     */
    public InfoRowBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clCoins
            , ConstraintLayout topLayout
            , ImageView iconView
            , TextView tvName
            , TextView tvAttrName
            , TextView tvPrice
            , TextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.clCoins = clCoins;
        this.iconView = iconView;
        this.tvAttrName = tvAttrName;
        this.tvPrice = tvPrice;
        this.topLayout = topLayout;
        this.tvDesc = tvDesc;
    }
}
