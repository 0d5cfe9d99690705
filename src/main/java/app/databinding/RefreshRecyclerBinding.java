/*
 * Exposes five views of a refreshable list screen: an EmptyView, a GifCommonLoadView, a
 * SmartRefreshLayout, a RecyclerView and a CommonToolBar. A concrete subclass passes them to the
 * constructor, and screen code then reads them from the final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.widget.header.CommonToolBar;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final EmptyView emptyLayout;

    @NonNull
    public final GifCommonLoadView loadView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final CommonToolBar toolBar;

    public RefreshRecyclerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EmptyView emptyLayout, GifCommonLoadView loadView,
            SmartRefreshLayout refreshLayout, RecyclerView rvList, CommonToolBar toolBar) {
        // Base initialisation with the root and the local field count has to come first. The five
        // final fields then take the parameters of the same names.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.loadView = loadView;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.toolBar = toolBar;
    }
}
