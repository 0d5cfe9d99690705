/*
 * Gathers five views of a layout by id and passes them to ProductFilterItemBinding: a
 * ConstraintLayout, an ImageView, a RecyclerView and two TextViews. The slot array comes from
 * mapBindings with sViewsWithIds; the root sits at slot 0 and is kept as rootLayout. Nothing is
 * bound to the views. invalidateAll sets mDirtyFlags and requests a rebind, and executeBindings
 * only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.ResourceIds;

public class RecyclerBinding extends ProductFilterItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // Ids map to slots 1 to 5, leaving slot 0 for the root view.
        sViewsWithIds.put(ResourceIds.piece_count, 1);
        sViewsWithIds.put(ResourceIds.images, 2);
        sViewsWithIds.put(ResourceIds.image_ll, 3);
        sViewsWithIds.put(ResourceIds.piece_select_count, 4);
        sViewsWithIds.put(ResourceIds.select, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public RecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots for indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // image_ll is slot 3 and goes first as the ConstraintLayout. piece_count (slot 1) and
        // piece_select_count (slot 4) are both TextViews, so mixing them up would still compile
        // and cast.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // A fresh binding therefore reports pending work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the lock shared with the methods that write it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
