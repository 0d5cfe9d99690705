/*
 * Maps an order-style layout into ItemOrderBinding and keeps the root LinearLayout here.
 * mapBindings fills eleven slots, ten of them from the id table. The constructor casts them into
 * the parent's parameter order, clears the root tag, links the root to this binding and
 * invalidates it. Later calls share only dirtyFlags, guarded by the object lock, and the layout
 * has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

/**
 * 使用DataBinding库实现的布局绑定类
 */
public class ProfileHeaderBinding2 extends ItemOrderBinding {

    /**
     * With no included layouts, every slot comes from a tag or from the id table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The ten ids take slots 1 to 10, and slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.orderTitleText, 1);
        viewsWithIds.put(ResourceIds.orderContentLayout, 2);
        viewsWithIds.put(ResourceIds.orderImage, 3);
        viewsWithIds.put(ResourceIds.orderImageText, 4);
        viewsWithIds.put(ResourceIds.orderActionLayout, 5);
        viewsWithIds.put(ResourceIds.orderDescText, 6);
        viewsWithIds.put(ResourceIds.orderLeftText, 7);
        viewsWithIds.put(ResourceIds.orderMiddleText, 8);
        viewsWithIds.put(ResourceIds.orderRightText, 9);
        viewsWithIds.put(ResourceIds.orderExtraText, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long dirtyFlags = -1L;
    public ProfileHeaderBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is root slot 0 plus the ten ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    public ProfileHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order. The first is orderActionLayout
        // (slot 5) and the last is orderDescText (slot 6). Seven are TextViews, so a swap between
        // them still compiles.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // This root is cast to LinearLayout, so the cast fails if the layout's root view changes
        // type.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so dirtyFlags goes from its initial -1 to 1 and a rebind is requested.
        invalidateAll();
    }

    /**
     * 执行待处理的绑定
     * 本布局没有绑定表达式，只清除脏标记
     */
    @Override
    public void executeBindings() {
        // Clears the flag, and no view changes.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * 检查控件是否有待处理的变化
     * @return 如果存在待处理的变化则返回true，否则返回false
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, means a pass is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 重新请求数据绑定
     * 表示需要更新UI
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Requested after the flag is stored and outside the lock.
        requestRebind();
    }

    /**
     * Returns true for every id, and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Field changes never mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
