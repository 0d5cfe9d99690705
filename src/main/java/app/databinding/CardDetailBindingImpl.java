/*
 * Maps the card detail layout's eight id-tagged views into slots, passes them to
 * CardDetailBinding, and keeps the root ConstraintLayout itself. Construction runs mapBindings,
 * the parent constructor, root tagging and invalidateAll in that order. Afterwards dirtyFlags,
 * guarded by the object lock, is the only state the binding methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

/**
 * 卡片详情绑定类
 * 该类负责将卡片视图的数据绑定到相应的UI组件上
 */
public class CardDetailBindingImpl extends CardDetailBinding {

    // 包含的布局，这里为 null
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    // 视图ID与其在绑定数组中位置的映射关系，用于优化视图查找
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Keys are view ids and values are slot numbers in the array mapBindings returns. Slot 0
        // is left for the root, so numbering starts at 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.cardBottomText, 1);
        viewsWithIds.put(ResourceIds.cardMiddleText, 2);
        viewsWithIds.put(ResourceIds.cardImage, 3);
        viewsWithIds.put(ResourceIds.cardAvatar, 4);
        viewsWithIds.put(ResourceIds.cardCover, 5);
        viewsWithIds.put(ResourceIds.cardSideText, 6);
        viewsWithIds.put(ResourceIds.cardTitle, 7);
        viewsWithIds.put(ResourceIds.cardTopText, 8);
    }

    // 根布局
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 脏标记，用于优化更新UI的次数
    public long dirtyFlags = -1L;

    /**
     * 构造函数
     * 接收一个根视图并自动处理绑定
     */
    public CardDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 plus the eight ids mapped above at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public CardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, cardTitle
        // (slot 7) becomes tvConfirm and cardBottomText (slot 1) becomes detailText4. Each cast
        // fails at run time if the view under that id has another type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.moe.image.SimpleImageView) bindings[4]
            , (com.moe.image.SimpleImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 holds the root. Its tag is cleared after mapping, and setRootTag then links the
        // root to this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // 执行绑定，重置脏标记
    @Override
    public void executeBindings() {
        // Nothing is bound from data, so clearing the flag is the whole pass.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // 判断是否有脏数据需要更新
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 重新初始化数据绑定，标记有数据更新
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Accepts any id and returns true. The value is not kept, because the layout defines no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Never reports a field change, so observed data cannot mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
