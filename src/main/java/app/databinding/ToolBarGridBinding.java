/*
 * Keeps references to a screen with a common toolbar, four ConstraintLayout sections and eight
 * texts. A subclass such as ToolBarGridBindingImpl passes them in once, and the fields stay fixed
 * afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class ToolBarGridBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTime;

    @NonNull
    public final ConstraintLayout clRules;

    @NonNull
    public final ConstraintLayout clPrize;

    @NonNull
    public final ConstraintLayout clOther;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView subtitleText;

    // 工具栏
    @NonNull
    public final CommonToolBar toolBar;

    /**
     * Parameter order is not field order. The layouts come as clPrize, clOther, clTime, clRules,
     * while the fields declare clTime and clRules first, and the texts run title, subtitle, price,
     * count, description, date, status, action. With four ConstraintLayout and eight TextView
     * parameters, a swap within either group compiles but binds the wrong view.
     */
    public ToolBarGridBinding(Object o, View view, int i, ConstraintLayout clPrize, ConstraintLayout clOther, ConstraintLayout clTime,
                                 ConstraintLayout clRules, CommonToolBar toolBar, TextView titleText, TextView subtitleText, TextView priceText, TextView countText,
                                 TextView descriptionText, TextView dateText, TextView statusText, TextView actionText) {
        super(o, view, i);
        this.clPrize = clPrize;
        this.clOther = clOther;
        this.clTime = clTime;
        this.clRules = clRules;
        this.toolBar = toolBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.actionText = actionText;
    }
}
