/*
 * Holds the views of a list screen: an EmptyView, a GifCommonLoadView, a SmartRefreshLayout and a
 * RecyclerView. The constructor forwards its first three arguments to ViewDataBinding and stores
 * each view in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// 刷新列表+空视图绑定
public abstract class RefreshListBinding9 extends ViewDataBinding {
    /**
     * Set from the same emptyView argument as emptyView, so both fields name one view.
     */
    public final EmptyView emptyLayout;

    @NonNull
    public final RecyclerView contentList;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final GifCommonLoadView loadingView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Parameters run empty view, loading view, refresh layout, list, unlike the field order; each
     * has a distinct type, so a misordered call fails to compile.
     */
    public RefreshListBinding9(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, GifCommonLoadView loadingView, SmartRefreshLayout refreshLayout, RecyclerView contentList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyView;
        this.contentList = contentList;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
    }
}
