/*
 * Holds the views of a list screen: an empty-state view, a GIF loading view, a pull-to-refresh
 * layout, a RecyclerView and a container for sticky group headers. The constructor stores each
 * view once, except the sticky container, which it stores in two fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.util.stickyitemdecoration.StickyHeadContainer;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class StickyListBinding extends ViewDataBinding {
    /**
     * Holds the same container object as stickyContainer, since both are assigned from one
     * constructor parameter. Unlike the other fields it carries no NonNull mark.
     */
    public final StickyHeadContainer stickyHeadContainer;

    // 空状态视图
    @NonNull
    public final EmptyView emptyLayout;

    // 加载动画视图
    @NonNull
    public final GifCommonLoadView loadingView;

    // 下拉刷新布局
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    // 列表视图
    @NonNull
    public final RecyclerView rvList;

    // 分组悬浮头容器
    @NonNull
    public final StickyHeadContainer stickyContainer;

    public StickyListBinding(Object o, View view, int i, EmptyView emptyLayout, GifCommonLoadView loadingView, SmartRefreshLayout refreshLayout,
                                RecyclerView rvList, StickyHeadContainer stickyContainer) {
        super(o, view, i);
        // Assigned first from stickyContainer, the last parameter, so reading either field gives
        // the same view.
        this.stickyHeadContainer = stickyContainer;
        this.emptyLayout = emptyLayout;
        this.loadingView = loadingView;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.stickyContainer = stickyContainer;
    }
}
