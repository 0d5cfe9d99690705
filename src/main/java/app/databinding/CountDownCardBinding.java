/*
 * Holds typed references to the views of a countdown card layout, including a BetterRecyclerView
 * list and a CountDownView, for code that fills them in. It adds no binding logic. The constructor
 * only stores the views that a concrete subclass found, each in its final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.moe.base.widget.CountDownView;
import com.moe.koutlet.util.viewpager.BetterRecyclerView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class CountDownCardBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundLinearLayout roundLayout;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final BetterRecyclerView listView;

    @NonNull
    public final TextView tvBegin;

    @NonNull
    public final CountDownView countDownView;

    /**
     * Parameters follow the field declaration order. Each view is stored without a null check,
     * even though the fields are marked non-null.
     */
    public CountDownCardBinding(Object binding, View root, int bindingIndex, QMUIRoundLinearLayout roundLayout, ConstraintLayout clTitle, ImageView ivArrow, BetterRecyclerView listView, TextView tvBegin, CountDownView countDownView) {
        super(binding, root, bindingIndex);
        this.roundLayout = roundLayout;
        this.clTitle = clTitle;
        this.ivArrow = ivArrow;
        this.listView = listView;
        this.tvBegin = tvBegin;
        this.countDownView = countDownView;
    }
}
