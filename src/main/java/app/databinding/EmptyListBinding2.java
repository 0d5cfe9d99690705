/*
 * Holds five typed views for the emptyList layout and offers inflate entry points. The
 * one-argument inflate passes the default DataBindingComponent to the deprecated overload. That
 * overload inflates LayoutRes.emptyList through inflateInternal and returns the binding made for
 * it, treated as EmptyListBinding2.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.LayoutRes;
import com.moe.koutlet.widget.header.CommonToolBar;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class EmptyListBinding2 extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final EmptyView emptyLayout;
    @NonNull
    public final GifCommonLoadView errorView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CommonToolBar toolBar;

    public EmptyListBinding2(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , EmptyView emptyLayout
            , GifCommonLoadView errorView
            , SmartRefreshLayout refreshLayout
            , RecyclerView recyclerView
            , CommonToolBar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.errorView = errorView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    @NonNull
    public static EmptyListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptyListBinding2 inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToParent set to false, the inflated root is added to no
        // view group and its layout parameters are not resolved against one. The caller must
        // attach it.
        return androidx.databinding.ViewDataBinding.<EmptyListBinding2>inflateInternal(inflater, LayoutRes.emptyList, null, false, bindingComponent);
    }
}
