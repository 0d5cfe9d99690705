/*
 * Binds a layout whose ConstraintLayout root holds an icon, a title, a round button and a list.
 * The first constructor gathers the root and four id-tagged views into a five-slot array, and the
 * second passes them to the superclass by fixed index, then starts the one-bit dirty cycle kept in
 * mDirtyFlags. Nothing is bound to data, so executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class FragmentProfileBindingImpl extends ItemActionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are the indices the second constructor reads, so renumbering one here means
        // changing its index there too.
        sViewsWithIds.put(ResourceIds.icon_view, 1);
        sViewsWithIds.put(ResourceIds.title_view, 2);
        sViewsWithIds.put(ResourceIds.round_button, 3);
        sViewsWithIds.put(ResourceIds.item_list, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids above at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the superclass's parameter order: slot 1 (icon_view) first, then slot 4
        // (item_list), slot 3 (round_button) and slot 2 (title_view).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's inflated tag before setRootTag stores this binding there.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests the first rebind.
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
        // Only a default branch exists, so every variable id is rejected with false.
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
        // Clearing the flag is the whole bind; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; any nonzero value makes hasPendingBindings return true.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
