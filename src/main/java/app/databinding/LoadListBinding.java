package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for a refreshable list with empty and loading states, plus a header text and a footer text.
 */
public abstract class LoadListBinding extends ViewDataBinding {

    // 空状态视图
    @NonNull
    public final EmptyView emptyView;

    // 加载GIF视图
    @NonNull
    public final GifCommonLoadView loadingView;

    @NonNull
    public final TextView headerText;

    // 下拉刷新布局
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    // 列表视图
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView footerText;

    /**
     * headerText and footerText are both TextView. Swapping them at a call site compiles but binds
     * each field to the other view.
     */
    public LoadListBinding(Object o, View view, int i, EmptyView emptyView, GifCommonLoadView loadingView, TextView headerText,
                              SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
                              TextView footerText) {
        super(o, view, i);
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.headerText = headerText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }
}
