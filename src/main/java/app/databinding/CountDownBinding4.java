/*
 * Holds typed references to the views of a countdown layout, which a subclass constructor hands in
 * and which are kept in final fields. Five of the fields are second names for the same objects as
 * the others, so both names of each pair always point at one view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CountDownBinding4 extends ViewDataBinding {
    /**
     * Same CountDownView as countDownView, since both fields are set from one argument.
     */
    public final com.moe.base.widget.CountDownView tvCountdown;
    public final androidx.constraintlayout.widget.ConstraintLayout clCountDown;
    /**
     * Holds the action TextView, not a separate title view, so text set through this field shows
     * in action.
     */
    public final android.widget.TextView tvTitle;
    public final com.moe.image.SimpleImageView ivBg;
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout flContainer;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout frameLayout;
    @NonNull
    public final com.moe.image.SimpleImageView avatar;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final com.moe.base.widget.CountDownView countDownView;
    @NonNull
    public final android.widget.TextView action;


    //@formatter:off
    public CountDownBinding4(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout frameLayout
        , com.moe.image.SimpleImageView avatar
        , android.widget.ImageView icon
        , com.moe.base.widget.CountDownView countDownView
        , android.widget.TextView action
        ) {
        super(bindingComponent, root, localFieldCount);
        // These five alias assignments run before the primary ones but read the same arguments, so
        // their order does not change the result.
        this.tvCountdown = countDownView;
        this.clCountDown = rootLayout;
        this.tvTitle = action;
        this.ivBg = avatar;
        this.flContainer = frameLayout;
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.avatar = avatar;
        this.icon = icon;
        this.countDownView = countDownView;
        this.action = action;
    }
    //@formatter:off

}
