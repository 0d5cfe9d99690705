/*
 * Holds typed references to a screen built around an app bar, a custom toolbar and a fragment
 * container, plus left and right icons, two row layouts and a set of text labels. There is no
 * inflate method, so an instance comes only from a subclass constructor that passes every view in.
 * Each field is final and assigned exactly once in that constructor, so no field can be swapped
 * after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class FragmentContainerBinding2 extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final LinearLayout llToUse;

    @NonNull
    public final LinearLayout llToWithdraw;

    @NonNull
    public final CommonToolBar toolBar;

    @NonNull
    public final TextView tvCoinHistory;

    @NonNull
    public final TextView tvCheckIn;

    @NonNull
    public final TextView tabText;

    @NonNull
    public final TextView tvToWithdraw;

    @NonNull
    public final TextView tvRpTips;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView statusText;

    public FragmentContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbarLayout
        , FragmentContainerView fragmentContainer
        , ImageView leftIcon
        , ImageView rightIcon
        , LinearLayout llToUse
        , LinearLayout llToWithdraw
        , CommonToolBar toolBar
        , TextView tvCoinHistory
        , TextView tvCheckIn
        , TextView tabText
        , TextView tvToWithdraw
        , TextView tvRpTips
        , TextView dateText
        , TextView nameText
        , TextView timeText
        , TextView summaryText
        , TextView statusText
    ) {
        // super() comes first, so the base class records the root view and the local field count
        // before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.fragmentContainer = fragmentContainer;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.llToUse = llToUse;
        this.llToWithdraw = llToWithdraw;
        this.toolBar = toolBar;
        this.tvCoinHistory = tvCoinHistory;
        this.tvCheckIn = tvCheckIn;
        this.tabText = tabText;
        this.tvToWithdraw = tvToWithdraw;
        this.tvRpTips = tvRpTips;
        this.dateText = dateText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.summaryText = summaryText;
        this.statusText = statusText;
    }

}
