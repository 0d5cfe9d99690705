/*
 * Gives typed access to four views of a refreshable list screen: an EmptyView, a RecyclerView, a
 * SmartRefreshLayout and a CommonToolBar. EmptyRefreshBinding is a subclass that supplies them
 * from its view tree.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.widget.header.CommonToolBar;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding7 extends ViewDataBinding {
    // views
    @NonNull
    public final EmptyView emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final CommonToolBar toolbar;

    /**
     * Subclasses must pass the views in this order; EmptyRefreshBinding casts its slots 4, 3, 2
     * and 1 to match it.
     */
    public RefreshListBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyView emptyLayout 
        , RecyclerView recyclerView 
        , SmartRefreshLayout refreshLayout 
        , CommonToolBar toolbar 
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

}
