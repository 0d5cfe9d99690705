/*
 * Abstract holder for a list screen's views: an empty-state view, an animated loading view, a
 * pull-to-refresh layout, a RecyclerView and a toolbar. The constructor passes the binding
 * component, root and observable-field count to ViewDataBinding and then stores each view, so code
 * holding the binding reaches each one without findViewById.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyRefreshBinding2 extends ViewDataBinding {

    @NonNull
    public final com.moe.uibase.widget.EmptyView emptyView;

    @NonNull
    public final com.moe.base.widget.GifCommonLoadView loadView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;

    @NonNull
    public final com.moe.koutlet.widget.header.CommonToolBar toolBar;

    /**
     * Arguments follow field order, so a subclass passes the five views in the same sequence as
     * the fields are declared.
     */
    public EmptyRefreshBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.moe.uibase.widget.EmptyView emptyView, com.moe.base.widget.GifCommonLoadView loadView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView listView
        , com.moe.koutlet.widget.header.CommonToolBar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.loadView = loadView;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.toolBar = toolBar;
    }

}
