/*
 * Gives a list screen typed access to its root, an empty-state view, a loading view, a
 * pull-to-refresh layout with a RecyclerView, icons, a row layout and a block of text labels.
 * Instances come from the inflate chain: the short overload supplies the default binding
 * component, and the long one inflates LayoutIds.loadList and casts the result. The constructor
 * stores each view argument once in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.LayoutIds;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LoadListBinding2 extends ViewDataBinding {

    /**
     * Comes from a parameter distinct from _root; only _root is handed to the base class.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EmptyView emptyLayout;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final LinearLayout llToUse;

    @NonNull
    public final GifCommonLoadView loadView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvVoucher;

    @NonNull
    public final TextView tvRpTips;

    @NonNull
    public final TextView tvCoinHistory;

    @NonNull
    public final TextView tvWithdraw;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvUpcomingCoin;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final TextView textSeven;

    @NonNull
    public final TextView textEight;

    @NonNull
    public final TextView textNine;

    /**
     * Binds by position. The TextView arguments from tvRpTips to textNine share one type, so their
     * order in a call alone decides which label each field holds.
     */
    public LoadListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , EmptyView emptyLayout
        , ImageView iconOne
        , ImageView iconTwo
        , LinearLayout llToUse
        , GifCommonLoadView loadView
        , SmartRefreshLayout refreshLayout
        , RecyclerView rvVoucher
        , TextView tvRpTips
        , TextView tvCoinHistory
        , TextView tvWithdraw
        , TextView tvCoin
        , TextView tvUpcomingCoin
        , TextView textSix
        , TextView textSeven
        , TextView textEight
        , TextView textNine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.emptyLayout = emptyLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.llToUse = llToUse;
        this.loadView = loadView;
        this.refreshLayout = refreshLayout;
        this.rvVoucher = rvVoucher;
        this.tvRpTips = tvRpTips;
        this.tvCoinHistory = tvCoinHistory;
        this.tvWithdraw = tvWithdraw;
        this.tvCoin = tvCoin;
        this.tvUpcomingCoin = tvUpcomingCoin;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
    }

    @NonNull
    public static LoadListBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), so callers without a component get the
        // app-wide default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadListBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Throws ClassCastException if the binding made for LayoutIds.loadList is not this class
        // or a subclass. With attachToRoot true, the inflated view is added to root.
        return (LoadListBinding2)inflateInternal(inflater, LayoutIds.loadList, root, attachToRoot, component);
    }

}
