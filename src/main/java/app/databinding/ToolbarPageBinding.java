/*
 * Keeps final references to nine views of one layout: four ConstraintLayouts, four ImageViews and
 * a CommonToolBar. The constructor passes the component, root and local field count to
 * ViewDataBinding, then stores each view argument in the field of the same name. It binds no data
 * itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarPageBinding extends ViewDataBinding{
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPlaceOrders;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCoinsMarket;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clApplyExclusive;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVip;
    @NonNull
    public final android.widget.ImageView iconOne;
    @NonNull
    public final android.widget.ImageView iconTwo;
    @NonNull
    public final android.widget.ImageView iconThree;
    @NonNull
    public final android.widget.ImageView iconFour;
    /**
     * The only parameter without a same-type neighbour, so it is the one view whose position the
     * compiler can check.
     */
    @NonNull
    public final com.moe.koutlet.widget.header.CommonToolBar toolBar;

    /**
     * Order differs from ToolBarLayoutBinding2: clPlaceOrders comes first here, clVip fourth.
     * Four ConstraintLayouts then four ImageViews follow in a row, so a swap within either run
     * compiles but stores the wrong view.
     */
    public ToolbarPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clPlaceOrders
        , androidx.constraintlayout.widget.ConstraintLayout clCoinsMarket
        , androidx.constraintlayout.widget.ConstraintLayout clApplyExclusive
        , androidx.constraintlayout.widget.ConstraintLayout clVip
        , android.widget.ImageView iconOne
        , android.widget.ImageView iconTwo
        , android.widget.ImageView iconThree
        , android.widget.ImageView iconFour
        , com.moe.koutlet.widget.header.CommonToolBar toolBar
    ) {
        // Runs before any field is set, as Java requires. No null checks follow: a null argument
        // is stored as is, whatever the @NonNull marks say.
        super(_bindingComponent, _root, _localFieldCount);
        this.clPlaceOrders = clPlaceOrders;
        this.clCoinsMarket = clCoinsMarket;
        this.clApplyExclusive = clApplyExclusive;
        this.clVip = clVip;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.toolBar = toolBar;
    }

}
