/*
 * Binds an editing form to the parent class's fields: a scrollable layout with three inputs, a
 * label, a list and a button. mapBindings fills nine slots. The array constructor passes them in
 * the parent's parameter order, not slot order, and keeps no root field of its own. The dirty word
 * is set at construction and cleared by executeBindings, which has no variables to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class EditPostBinding extends EditListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids take slots 1 to 8; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ResourceIds.editLayout, 1);
        viewsWithIds.put(ResourceIds.editScrollView, 2);
        viewsWithIds.put(ResourceIds.editFirstInput, 3);
        viewsWithIds.put(ResourceIds.editLabel, 4);
        viewsWithIds.put(ResourceIds.editRecyclerView, 5);
        viewsWithIds.put(ResourceIds.editSecondInput, 6);
        viewsWithIds.put(ResourceIds.editThirdInput, 7);
        viewsWithIds.put(ResourceIds.editButton, 8);
    }

    public EditPostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public EditPostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Order follows the parent's parameters: the first argument is slot 1 (editLayout) and the
        // second is slot 0, the root. Both are ConstraintLayouts, so swapping these lines would
        // compile and run but assign the views to the wrong fields.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
        );
        // contentLayout is inherited and assigned by the parent constructor, so its tag can only
        // be cleared after super returns.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Constant true; no variable is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
