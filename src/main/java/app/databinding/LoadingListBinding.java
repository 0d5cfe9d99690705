package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.LayoutRes;
import com.moe.koutlet.util.viewpager.RecyclerViewAtViewPager2;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 这是一个 LoadingListBinding 抽象类，用于数据绑定实现。
 * 此类继承自 ViewDataBinding，并定义了一些与 UI 组件交互时使用的成员变量。
 */
public abstract class LoadingListBinding extends ViewDataBinding {

    // 空视图组件
    @NonNull
    public final EmptyView emptyLayout;

    // 加载中视图组件
    @NonNull
    public final GifCommonLoadView loadView;

    // 刷新布局组件
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    // RecyclerView 组件
    @NonNull
    public final RecyclerViewAtViewPager2 listView;

    // 构造函数
    public LoadingListBinding(Object bindingComponent, View root, int localizedStringId,
                           EmptyView emptyLayout, GifCommonLoadView loadView, SmartRefreshLayout refreshLayout,
                           RecyclerViewAtViewPager2 listView) {
        // Slots come from LoadingListBindingImpl: emptyLayout 4, loadView 3, refreshLayout 1,
        // listView 2. All four types differ, so the casts there catch a swapped slot at run time.
        super(bindingComponent, root, localizedStringId);
        this.emptyLayout = emptyLayout;
        this.loadView = loadView;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
    }

    /**
     * 使用给定的 inflater 加载布局，并关联到指定的 root 视图。
     *
     * @param inflater 用于加载布局的 LayoutInflater
     * @param root 布局关联的根视图组
     * @param attachToRoot 是否将加载的布局附加到 root 上
     * @return 返回一个 LoadingListBinding 实例，表示加载的布局绑定
     */
    @NonNull
    public static LoadingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // Calls the deprecated four-argument overload with the default component, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用给定的 inflater 和 root 加载布局，并根据 attachToRoot 参数决定是否将其附加到 root 上。
     *
     * @param inflater 用于加载布局的 LayoutInflater
     * @param root 布局关联的根视图组
     * @param attachToRoot 是否将加载的布局附加到 root 上
     * @param component 绑定组件
     * @return 返回加载的布局绑定
     * @deprecated 已弃用
     */
    @Deprecated
    @NonNull
    public static LoadingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        // The result is cast to LoadingListBinding, so LayoutRes.loadingList must inflate to this
        // type or a ClassCastException follows.
        return inflateInternal(inflater, LayoutRes.loadingList, root, attachToRoot, component);
    }
}
