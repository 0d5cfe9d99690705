/*
 * Binds a layout whose one mapped view is a SimpleImageView, which it hands to AvatarBinding2 as
 * avatarView. The constructors map the views, clear the view's tag, link the root to this binding
 * and mark it dirty. After that, invalidateAll, executeBindings and hasPendingBindings share only
 * dirtyFlags, and each reads or writes it under the object lock. No variables or observable fields
 * are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * 数据绑定实现类，负责将头像数据与视图绑定。
 */
public class AvatarBindingImpl extends AvatarBinding2 {

    // 可包含的布局组件（此处为空）
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    // 脏标记，用于优化数据绑定的性能
    public long dirtyFlags = -1L;

    /**
     * 构造函数，初始化绑定组件并绑定视图。
     * @param bindingComponent 绑定组件
     * @param root 根视图
     */
    public AvatarBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 获取绑定的视图数组，再交给另一个构造方法
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    // 实际绑定视图组件的构造函数
    public AvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings was asked for one slot and given no id table, so slot 0 is the only entry,
        // and it is cast here to the avatar view.
        super(bindingComponent, root, 0
            , (com.moe.image.SimpleImageView) bindings[0]
            );
        // 头像视图的tag设为null，表示没有特别的tag
        this.avatarView.setTag(null);
        // 绑定视图
        setRootTag(root);
        // Replaces the initial -1 in dirtyFlags with 1 and requests a rebind, so the first pass
        // needs no call from outside.
        invalidateAll();
    }

    /**
     * 执行绑定，重置脏标记
     */
    @Override
    public void executeBindings() {
        // Clears the flag and updates no view, so a later hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * 判断是否有待处理的绑定
     * @return true表示有待处理的绑定，false表示没有
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 请求重新绑定视图，设置脏标记
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;      // 设置脏标记
        }
        // Called after the synchronized block ends, so the rebind request is not made while this
        // object's lock is held.
        requestRebind();        // 请求重新更新视图
    }

    /**
     * Accepts any variableId and returns true without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The super call registered zero observable fields, so every change is reported as not
     * handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
