/*
 * Maps a page layout with a toolbar, a fragment container and a RecyclerView into
 * RecyclerPageBinding and keeps the root ConstraintLayout. mapBindings fills four slots, and the
 * constructor casts them into the parent, clears the root's tag, links the root to this binding
 * and invalidates it. The remaining methods only set, read or clear dirtyFlags under the object
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

/**
 * 这是一个用于数据绑定的列表页面绑定类。
 * 它继承自 `RecyclerPageBinding`，并用于简化布局与数据模型之间的绑定。
 */
public class ListPageBinding7 extends RecyclerPageBinding {

    // 包含的布局，这里为 null
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    // 需要通过ID访问的视图集合
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The three ids use slots 1 to 3, and slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.toolbar, 1);
        viewsWithIds.put(ResourceIds.fragmentContainer, 2);
        viewsWithIds.put(ResourceIds.recyclerView, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 脏标志，用于优化更新UI的次数
    public long dirtyFlags = -1L;

    /**
     * 构造函数，创建一个新的 ListPageBinding 实例。
     * 这里会初始化视图and绑定。
     * @param bindingComponent 绑定组件
     * @param root 根视图
     */
    public ListPageBinding7(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public ListPageBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes fragmentContainer, recyclerView and toolbar in that order, so the slots
        // go 2, 3, 1. Each cast names a different type, so a wrong slot fails at run time rather
        // than binding the wrong view.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
            );
        // 获取根视图并设置标签
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, turning the initial -1 into 1 and requesting the first rebind.
        invalidateAll();
    }

    /**
     * 清除脏标志，将其重置为0，表明所有数据都是最新的，不需要重新绑定。
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * 判断是否有数据脏标志需要更新。
     * 如果脏标志不为0，表示有数据待更新。
     * @return 如果有需要更新的数据则为true，否则为false
     */
    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the initial -1.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 请求重新绑定视图，触发UI更新。
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Requested after the flag is set and outside the lock.
        requestRebind();
    }

    /**
     * Returns true for every id, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Zero observed fields were registered, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
