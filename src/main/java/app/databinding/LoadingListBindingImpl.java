/*
 * Maps the loading list layout (refresh layout, list, load view and empty view) into
 * LoadingListBinding and keeps the root ConstraintLayout as rootLayout. The two-argument
 * constructor builds the slot array with mapBindings and hands it to the array constructor. That
 * constructor fills the parent, tags the root and calls invalidateAll. dirtyFlags, read and
 * written under the object lock, is the only state the later calls share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

/**
 * LoadingListBindingImpl 是一个数据绑定类，用于绑定页面中的视图组件。
 * 它通过数据绑定将视图与其对应的数据进行绑定，简化了UI与数据之间的交互。
 */
public class LoadingListBindingImpl extends LoadingListBinding {

    // 可包含的布局组件（此处为空）
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    
    // 带ID的视图组件与它们的ID在SparseIntArray中的映射关系
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is left for the root, so the four ids take slots 1 to 4, and mapBindings is asked
        // for five.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.refreshLayout, 1);
        viewsWithIds.put(ResourceIds.listView, 2);
        viewsWithIds.put(ResourceIds.loadView, 3);
        // The id is ResourceIds.emptyView, while the parent field it fills is emptyLayout.
        viewsWithIds.put(ResourceIds.emptyView, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 脏标记，用于优化数据绑定的性能
    public long dirtyFlags = -1L;

    /**
     * 构造函数，创建并绑定视图组件。
     * 通过 `mapBindings` 方法获取绑定视图组件，并将它们存入相应的字段。
     *
     * @param bindingComponent 用于数据绑定的组件
     * @param root 页面的根视图
     */
    public LoadingListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 通过 mapBindings 方法获取绑定的视图组件，再交给另一个构造方法
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }


    /**
     * Can also be called with a prepared array. The array must hold at least five entries, with
     * slot 0 a ConstraintLayout and slots 1 to 4 of the types cast below.
     */
    public LoadingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 调用父类的构造方法，并传递视图组件。
        super(bindingComponent, root, 0
            , (com.moe.uibase.widget.EmptyView) bindings[4]
            , (com.moe.base.widget.GifCommonLoadView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.moe.koutlet.util.viewpager.RecyclerViewAtViewPager2) bindings[2]
            );

        // 获取页面根视图并设置tag（此处为null）
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // 绑定根视图
        setRootTag(root);
        // Leaves dirtyFlags at 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * 执行待处理的绑定。
     * 将 `dirtyFlags` 设置为0，表示没有待处理的变化。
     */
    @Override
    public void executeBindings() {
        // Resets to 0 in one step. No view is updated, since the layout binds no data.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * 判断是否有待处理的绑定。
     * 根据 `dirtyFlags` 的值来决定视图绑定是否需要更新。
     *
     * @return 如果需要更新，返回 `true`，否则返回 `false`。
     */
    @Override
    public boolean hasPendingBindings() {
        // Returns true for any nonzero value, including the starting -1 and the 1 set by
        // invalidateAll.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 请求重新绑定视图。
     * 当数据发生变化时，调用此方法。
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Made outside the lock, after the new flag is stored.
        requestRebind();
    }

    /**
     * Every id is accepted with true, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false, so no field change marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
