/*
 * Binds the content page layout. mapBindings fills seventeen slots, sixteen of them from the id
 * table, and the constructor passes them to IncludeArticleHeaderBinding in that class's parameter
 * order while keeping the root ConstraintLayout here. After construction, dirtyFlags is the only
 * shared state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the object lock. The layout has no variables or observed
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

/**
 * 内容页面的数据绑定类
 * 该类用于将布局文件与数据绑定组件连接起来，实现数据和UI的自动绑定
 */
public class ContentPageBinding extends IncludeArticleHeaderBinding {

    /**
     * With no included layouts, mapBindings finds views only by tag and through the id table
     * below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Each id gets its own slot from 1 to 16. Adding a view needs a new slot number and a
        // larger count in the mapBindings call.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.toolbar, 1);
        viewsWithIds.put(ResourceIds.headerAvatar, 2);
        viewsWithIds.put(ResourceIds.headerIcon, 3);
        viewsWithIds.put(ResourceIds.headerInfoLayout, 4);
        viewsWithIds.put(ResourceIds.headerTitleText, 5);
        viewsWithIds.put(ResourceIds.headerActionImage, 6);
        viewsWithIds.put(ResourceIds.headerNameText, 7);
        viewsWithIds.put(ResourceIds.headerSubtitleText, 8);
        viewsWithIds.put(ResourceIds.headerStatsLayout, 9);
        viewsWithIds.put(ResourceIds.headerStatsText, 10);
        viewsWithIds.put(ResourceIds.container, 11);
        viewsWithIds.put(ResourceIds.headerBottomLayout, 12);
        viewsWithIds.put(ResourceIds.headerBottomImage, 13);
        viewsWithIds.put(ResourceIds.headerBottomText, 14);
        viewsWithIds.put(ResourceIds.headerCountText, 15);
        viewsWithIds.put(ResourceIds.headerDateText, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll, at the end of the constructor,
     * replaces it with 1.
     */
    public long dirtyFlags = -1L;
    public ContentPageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is slot 0 for the root plus the sixteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    public ContentPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot numbers. The first is slot 12
        // (headerBottomLayout), the toolbar comes from slot 1, and the last, a FrameLayout, comes
        // from slot 11 (container). Seven TextView slots are passed in a row, so swapping any two
        // still compiles and binds the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (com.moe.image.SimpleImageView) bindings[2]
            , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 执行待处理的绑定
     * 本布局没有绑定表达式，只清除脏标记
     */
    @Override
    public void executeBindings() {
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
        // Requested after the flag is set to 1 and outside the lock, so a pass that then runs sees
        // the binding as dirty.
        requestRebind();
    }

    /**
     * Returns true for any id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change, because the super call registered zero observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
