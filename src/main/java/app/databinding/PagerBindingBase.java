/*
 * Holds the view references shared by a pager layout's bindings. Subclasses pass in three views
 * from their mapped slots, and the fourth is looked up on the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PagerBindingBase extends ViewDataBinding {
    public final android.widget.TextView startTxt;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton actionButton;

    public PagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 pager
        , android.widget.TextView titleView
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton actionButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // findViewById returns null when the root has no such view, so startTxt, unlike the other
        // fields, may be null.
        this.startTxt = _root.findViewById(com.moe.koutlet.R.id.startTxt);
        this.pager = pager;
        this.titleView = titleView;
        this.actionButton = actionButton;
    }
}
