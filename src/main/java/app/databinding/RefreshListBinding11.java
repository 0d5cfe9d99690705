/*
 * Abstract holder for a refreshable list screen: a RecyclerView inside a pull-to-refresh layout,
 * an empty-state view, an animated loading view, a toolbar, a title label and two
 * ConstraintLayouts. The constructor first sends the binding component, root and observable-field
 * count to ViewDataBinding, then stores each view in a final field for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding11 extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGo;

    @NonNull
    public final com.moe.uibase.widget.EmptyView emptyLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final com.moe.koutlet.widget.header.CommonToolBar toolBar;

    @NonNull
    public final TextView titleView;

    /**
     * Declared near the end but passed fourth, between emptyLayout and recyclerView.
     */
    @NonNull
    public final com.moe.base.widget.GifCommonLoadView loadView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGoLuckyDraw;

    /**
     * clGoLuckyDraw is the second parameter but is assigned last. Callers bind by position, and both
     * layouts are ConstraintLayout, so reordering would swap them without any compile error.
     */
    public RefreshListBinding11(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clGo, androidx.constraintlayout.widget.ConstraintLayout clGoLuckyDraw, com.moe.uibase.widget.EmptyView emptyLayout, com.moe.base.widget.GifCommonLoadView loadView
        , androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.moe.koutlet.widget.header.CommonToolBar toolBar, TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clGo = clGo;
        this.emptyLayout = emptyLayout;
        this.loadView = loadView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolBar = toolBar;
        this.titleView = titleView;
        this.clGoLuckyDraw = clGoLuckyDraw;
    }

}
