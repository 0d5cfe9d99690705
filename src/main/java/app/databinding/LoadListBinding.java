/*
 * Holds the views of a loading list screen: an empty-state view, a GIF loading view, a
 * pull-to-refresh layout, a RecyclerView, and the two texts moreTxt and tvHint. A subclass passes
 * all six views to the constructor, which stores them in final fields in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LoadListBinding extends ViewDataBinding {

    // 空状态视图
    @NonNull
    public final EmptyView emptyLayout;

    // 加载GIF视图
    @NonNull
    public final GifCommonLoadView loadingView;

    @NonNull
    public final TextView moreTxt;

    // 下拉刷新布局
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    // 列表视图
    @NonNull
    public final RecyclerView rvVoucher;

    @NonNull
    public final TextView tvHint;

    /**
     * moreTxt and tvHint are both TextView. Swapping them at a call site compiles but binds
     * each field to the other view.
     */
    public LoadListBinding(Object o, View view, int i, EmptyView emptyLayout, GifCommonLoadView loadingView, TextView moreTxt,
                              SmartRefreshLayout refreshLayout, RecyclerView rvVoucher,
                              TextView tvHint) {
        super(o, view, i);
        this.emptyLayout = emptyLayout;
        this.loadingView = loadingView;
        this.moreTxt = moreTxt;
        this.refreshLayout = refreshLayout;
        this.rvVoucher = rvVoucher;
        this.tvHint = tvHint;
    }
}
