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

/**
 * Typed references for a countdown card: a rounded container, content area, cover image, list,
 * time text and countdown view.
 */
public abstract class CountDownCardBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundLinearLayout roundLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final BetterRecyclerView listView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final CountDownView countDownView;

    /**
     * The six views are stored as passed. Their order must match the casts in the subclass that
     * maps the array.
     */
    public CountDownCardBinding(Object binding, View root, int bindingIndex, QMUIRoundLinearLayout roundLayout, ConstraintLayout contentLayout, ImageView coverImage, BetterRecyclerView listView, TextView timeText, CountDownView countDownView) {
        super(binding, root, bindingIndex);
        this.roundLayout = roundLayout;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.listView = listView;
        this.timeText = timeText;
        this.countDownView = countDownView;
    }
}
