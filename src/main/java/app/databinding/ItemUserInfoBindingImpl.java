/*
 * Binds the user info item layout under a ConstraintLayout root. The first constructor collects
 * the root and five id-tagged views into a six-slot array, and the second pulls them out by fixed
 * index in the order ItemUserInfoBinding's constructor declares. The only state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, writing no
 * view because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class ItemUserInfoBindingImpl extends ItemUserInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this id list, not the field names: divider takes slot 1 and
        // fans_divider slot 3.
        sViewsWithIds.put(ResourceIds.divider, 1);
        sViewsWithIds.put(ResourceIds.avatar, 2);
        sViewsWithIds.put(ResourceIds.fans_divider, 3);
        sViewsWithIds.put(ResourceIds.desc_text, 4);
        sViewsWithIds.put(ResourceIds.name_text, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ItemUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: avatar in slot 2 becomes avatar, desc_text in slot 4 becomes descText, name_text
        // in slot 5 becomes nameText, divider in slot 1 becomes vLine1 and fans_divider in slot 3
        // becomes vLine3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's inflated tag before setRootTag stores this binding there.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // With only a default branch, every variable id is rejected with false.
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first; any nonzero value means a bind is pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
