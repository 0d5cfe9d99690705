/*
 * Holds final references to a SmartRefreshLayout and a RecyclerView. The constructor stores the
 * two views that a concrete subclass found and adds no binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public RefreshListBinding(Object binding, View root, int bindingIndex, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(binding, root, bindingIndex);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
