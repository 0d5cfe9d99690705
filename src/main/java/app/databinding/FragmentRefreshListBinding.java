/*
 * Abstract binding base that keeps four views of a refreshable list page as final public fields.
 * Subclass constructors set these fields once. Static factories inflate a layout and return its
 * binding: inflate passes the default component to inflateWithComponent, which inflates
 * R.layout.fragment_top_products through inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.R;
import com.moe.koutlet.util.viewpager.RecyclerViewAtViewPager2;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 刷新列表
 */
public abstract class FragmentRefreshListBinding extends ViewDataBinding {

    @NonNull
    public final EmptyView emptyLayout;

    @NonNull
    public final GifCommonLoadView loadView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerViewAtViewPager2 recyclerView;

    public FragmentRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyLayout, GifCommonLoadView loadView, SmartRefreshLayout refreshLayout,
            RecyclerViewAtViewPager2 recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.loadView = loadView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is the app-wide default and may be
        // null.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRefreshListBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding the data binding library creates for
        // this layout is not a FragmentRefreshListBinding. If attachToRoot is true, the inflated
        // view is added to root.
        return (FragmentRefreshListBinding)inflateInternal(inflater, R.layout.fragment_top_products, root, attachToRoot, component);
    }
}
