/*
 * Abstract base that holds twelve views of one layout as final fields, each set once in the
 * constructor. A subclass finds the views, casts them and passes them in the constructor's
 * parameter order. The binding component, root and local field count are handed to ViewDataBinding
 * first. No method here reads or changes the views afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class PageOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionTitleView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final TextView summaryValueView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final QMUIRoundButton orderView;

    @NonNull
    public final TextView agencyNameView;

    @NonNull
    public final TextView agencyCodeView;

    @NonNull
    public final TextView summaryLabelView;

    /**
     * Eleven of the twelve parameters share a type with at least one other parameter: seven
     * TextViews, two ConstraintLayouts and two LinearLayouts. A caller that swaps two of them
     * still compiles but fills the wrong fields. Only orderView, the QMUIRoundButton, has a type
     * of its own.
     */
    public PageOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView actionTitleView,
            ConstraintLayout contentLayout,
            TextView hintView,
            LinearLayout infoLayout,
            LinearLayout detailLayout,
            TextView summaryValueView,
            TextView descriptionView,
            ConstraintLayout bottomLayout,
            QMUIRoundButton orderView,
            TextView agencyNameView,
            TextView agencyCodeView,
            TextView summaryLabelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionTitleView = actionTitleView;
        this.contentLayout = contentLayout;
        this.hintView = hintView;
        this.infoLayout = infoLayout;
        this.detailLayout = detailLayout;
        this.summaryValueView = summaryValueView;
        this.descriptionView = descriptionView;
        this.bottomLayout = bottomLayout;
        this.orderView = orderView;
        this.agencyNameView = agencyNameView;
        this.agencyCodeView = agencyCodeView;
        this.summaryLabelView = summaryLabelView;
    }
}
