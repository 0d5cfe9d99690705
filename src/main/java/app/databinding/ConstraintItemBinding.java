/*
 * Holds typed references to five views of one layout (a ConstraintLayout, an ImageView, two
 * TextViews and a plain View), so callers reach them without looking them up by id. A concrete
 * subclass supplies the views through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clCoinsBottom;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView tvCoinPrice;

    @NonNull
    public final TextView tvRedeem;

    @NonNull
    public final View divider;

    public ConstraintItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clCoinsBottom, ImageView iconImage, TextView tvCoinPrice,
            TextView tvRedeem, View divider) {
        // The base binding is set up with the root and the count of observable local fields before
        // any view is stored. Each view field is final, so it keeps the reference it gets here.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCoinsBottom = clCoinsBottom;
        this.iconImage = iconImage;
        this.tvCoinPrice = tvCoinPrice;
        this.tvRedeem = tvRedeem;
        this.divider = divider;
    }
}
