/*
 * Base binding for a layout with a recycler view, a refresh layout and a toolbar. The constructor
 * stores the three views after ViewDataBinding records the component, root and local field count.
 * A subclass must supply them, since no inflate helper is declared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.widget.header.CommonToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding19 extends ViewDataBinding {
	// Views
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final SmartRefreshLayout refreshLayout;
	@NonNull
	public final CommonToolBar toolBar;

	public RefreshListBinding19(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, CommonToolBar toolBar) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.toolBar = toolBar;

	}

}
