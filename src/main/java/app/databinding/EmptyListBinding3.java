/*
 * Binds a layout made of an empty view, a loading view, a refresh layout and a recycler view.
 * inflate picks the default binding component and calls inflateWithComponent, which inflates
 * LayoutIds.emptyListLayout through ViewDataBinding and casts the result to this type. The
 * constructor only stores the views it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.LayoutIds;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class EmptyListBinding3 extends ViewDataBinding {
	// Views
	@NonNull
	public final EmptyView emptyView;
	@NonNull
	public final GifCommonLoadView loadView;
	@NonNull
	public final SmartRefreshLayout refreshLayout;
	@NonNull
	public final RecyclerView recyclerView;

	public EmptyListBinding3(Object bindingComponent, View root, int localFieldCount, EmptyView emptyView, GifCommonLoadView loadView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
		super(bindingComponent, root, localFieldCount);
		this.emptyView = emptyView;
		this.loadView = loadView;
		this.refreshLayout = refreshLayout;
		this.recyclerView = recyclerView;

	}

    @NonNull
    @Deprecated
    public static EmptyListBinding3 inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root may be null, since it is not annotated non-null. When attachToRoot is true,
        // LayoutInflater adds the inflated tree to root.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.emptyListLayout, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyListBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns the component set app-wide, or null if none
        // was set, so binding adapters follow that global setting.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
