/*
 * Holds the four views of a refreshable list screen: an empty-state view, the RecyclerView, the
 * SmartRefreshLayout around it and a toolbar. A subclass passes the views in, and they stay fixed
 * after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.widget.header.CommonToolBar;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class EmptyRefreshListBinding extends ViewDataBinding {

    @NonNull
    public final EmptyView emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final CommonToolBar toolBar;

    /**
     * Argument order is emptyLayout, recyclerView, refreshLayout, toolBar.
     */
    public EmptyRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, CommonToolBar toolBar) {
        // The binding component, root and local field count are handed to ViewDataBinding before
        // any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolBar = toolBar;
    }

}
