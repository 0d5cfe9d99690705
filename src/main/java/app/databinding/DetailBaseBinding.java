/*
 * Holds the fourteen views of a voucher row: three ConstraintLayouts, a round frame, two
 * LinearLayouts, the price, unit, sub, tips, limit, range and validity texts, and a RadioButton. A
 * subclass passes them to the constructor, which stores each one in a final field and hands the
 * binding component, root and local field count to ViewDataBinding. Nothing here reads or changes
 * the views after that.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Voucher row that cannot be selected: price, unit, limits, validity and tips.
 */
public abstract class DetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout rootLayout;

    @NonNull
    public final android.widget.LinearLayout leftLayout;

    @NonNull
    public final android.widget.LinearLayout rightLayout;

    @NonNull
    public final android.widget.TextView unitText;

    @NonNull
    public final android.widget.TextView subText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomTipsLayout;

    @NonNull
    public final android.widget.TextView tipsText;

    @NonNull
    public final android.widget.TextView limitText;

    @NonNull
    public final android.widget.TextView rangeView;

    @NonNull
    public final android.widget.TextView validityView;

    /**
     * The row's only RadioButton; it is stored like the rest, with no listener or checked state
     * set here.
     */
    @NonNull
    public final android.widget.RadioButton checkBox;

    /**
     * Arguments follow field order, and several share a type (three ConstraintLayouts, two
     * LinearLayouts, seven TextViews), so a subclass passing two of them swapped would compile but
     * bind the wrong views.
     */
    public DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootView
        , android.widget.TextView priceText
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout rootLayout
        , android.widget.LinearLayout leftLayout
        , android.widget.LinearLayout rightLayout
        , android.widget.TextView unitText
        , android.widget.TextView subText
        , androidx.constraintlayout.widget.ConstraintLayout bottomTipsLayout
        , android.widget.TextView tipsText
        , android.widget.TextView limitText
        , android.widget.TextView rangeView
        , android.widget.TextView validityView
        , android.widget.RadioButton checkBox
    ) {
        // The parent gets only the component, root and count; the views are kept only in this
        // class's fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.rootView = rootView;
        this.priceText = priceText;
        this.rootLayout = rootLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.unitText = unitText;
        this.subText = subText;
        this.bottomTipsLayout = bottomTipsLayout;
        this.tipsText = tipsText;
        this.limitText = limitText;
        this.rangeView = rangeView;
        this.validityView = validityView;
        this.checkBox = checkBox;
    }
}
