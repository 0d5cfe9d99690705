/*
 * Gives typed access to a pager list layout's four views (an EmptyView, a load view, a
 * SmartRefreshLayout and a RecyclerViewAtViewPager2) and inflates that layout from
 * LayoutIds.viewPagerList. The constructor copies each argument into its final field. Both inflate
 * overloads reach ViewDataBinding.inflateInternal, the shorter one through DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.LayoutIds;
import com.moe.koutlet.util.viewpager.RecyclerViewAtViewPager2;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ViewPagerListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final EmptyView emptyLayout;

    @NonNull
    public final GifCommonLoadView loadView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerViewAtViewPager2 pagerList;

    /**
     * The four parameters have distinct types, so an out-of-order call does not compile.
     */
    public ViewPagerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyView emptyLayout 
        , GifCommonLoadView loadView 
        , SmartRefreshLayout refreshLayout 
        , RecyclerViewAtViewPager2 pagerList 
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.loadView = loadView;
        this.refreshLayout = refreshLayout;
        this.pagerList = pagerList;
    }

    @NonNull
    public static ViewPagerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, which keeps callers from having to pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ViewPagerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding class registered for viewPagerList must be a ViewPagerListBinding, or the
        // implicit cast throws ClassCastException; attachToRoot decides whether the new tree is
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.viewPagerList, root, attachToRoot, component);
    }
}
