/*
 * Exposes four views of one layout: an EmptyView, a GifCommonLoadView, a SmartRefreshLayout and a
 * RecyclerView. A concrete subclass passes them in once, and callers then drive the empty, loading
 * and list states through these references.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class EmptyRefreshBinding3 extends ViewDataBinding {

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final GifCommonLoadView loadView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public EmptyRefreshBinding3(Object _bindingComponent, View _root,
            int _localFieldCount, EmptyView emptyView, GifCommonLoadView loadView,
            SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // The ViewDataBinding base must be initialised first with the root and local field count.
        // The four final fields are then copied from the parameters of the same names.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.loadView = loadView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
