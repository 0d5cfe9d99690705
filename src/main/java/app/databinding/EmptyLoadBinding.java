/*
 * Abstract base that stores four views of a refreshable list screen: an empty view, a loading
 * view, a recycler and a refresh layout. A subclass that has located them supplies them once
 * through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyLoadBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.moe.uibase.widget.EmptyView emptyLayout;
    @NonNull
    public final com.moe.base.widget.GifCommonLoadView loadingView;
    @NonNull
    public final com.moe.koutlet.util.viewpager.RecyclerViewAtViewPager2 recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * All four parameter types differ, so swapping arguments fails to compile rather than wiring a
     * wrong view.
     */
    public EmptyLoadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.moe.uibase.widget.EmptyView emptyLayout
        , com.moe.base.widget.GifCommonLoadView loadingView
        , com.moe.koutlet.util.viewpager.RecyclerViewAtViewPager2 recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
