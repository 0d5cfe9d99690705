/*
 * Maps a layout with a CommonToolBar and a FrameLayout container into ToolbarFrameBinding3 and
 * keeps the root ConstraintLayout as rootLayout. mapBindings fills three slots. The constructor
 * casts slots 1 and 2 into the parent, clears the root's tag, links the root to this binding and
 * invalidates it. invalidateAll, executeBindings and hasPendingBindings then share dirtyFlags
 * under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

/**
 * 工具栏绑定类，用于数据绑定实现。
 * 该类继承自 ToolbarFrameBinding3，用于绑定工具栏布局和视图。
 */
public class ToolbarBinding2 extends ToolbarFrameBinding3 {

    // 包含的布局，这里为 null
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    // 存储带有 ID 的视图
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // 初始化 viewsWithIds，存储视图 ID 及其在绑定数组中的位置
        viewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the two ids take slots 1 and 2.
        viewsWithIds.put(ResourceIds.toolbar, 1);
        viewsWithIds.put(ResourceIds.container, 2);
    }

    // 根视图布局
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 存储脏标志，主要用于数据绑定优化
    public long dirtyFlags = -1L;

    /**
     * 构造方法，通过调用另一个构造方法来初始化对象。
     *
     * @param bindingComponent 绑定组件
     * @param root 根视图
     */
    public ToolbarBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is root slot 0 plus the toolbar at 1 and the container at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    /**
     * 构造方法，用于初始化对象和绑定视图。
     *
     * @param bindingComponent 绑定组件
     * @param root 根视图
     * @param bindings 绑定的视图数组
     */
    public ToolbarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the toolbar first and then the container, which matches slot order 1,
        // 2.
        super(bindingComponent, root, 0
            , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // 获取并设置根视图布局
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so dirtyFlags goes from its initial -1 to 1 and a rebind is requested.
        invalidateAll();
    }

    /**
     * 执行待处理的绑定。
     * 本布局没有绑定表达式，只清除脏标志。
     */
    @Override
    public void executeBindings() {
        // Clears the flag only, and no view changes.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * 判断视图是否有待处理的变化。
     *
     * @return 如果有待处理的变化，返回 true；否则，返回 false。
     */
    @Override
    public boolean hasPendingBindings() {
        // Returns true while dirtyFlags is nonzero.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 将全部绑定标记为失效。
     * 这个方法用于标记脏标志并请求更新。
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // 请求重新绑定
        requestRebind();
    }

    /**
     * Accepts any id with true and keeps nothing.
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
