/*
 * Binds a card layout with an image, a tab strip and a list to the view fields of
 * RadiusTabListBinding. mapBindings walks the root once and puts each view whose id is in the
 * static table into its slot, with the root card in slot 0. The long constructor casts the slots
 * and passes them to the parent in the parent's argument order. No variables are declared, so
 * executeBindings has nothing to set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class CardTabBinding extends RadiusTabListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.tabCardImage, 1);
        sViewsWithIds.put(ResourceIds.tabLayout, 2);
        sViewsWithIds.put(ResourceIds.tabRecyclerView, 3);
    }
    public long mDirtyFlags = -1L;

    public CardTabBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CardTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: slot 3, the tabRecyclerView view, comes
        // before slot 2, the tabLayout view.
        super(bindingComponent, root, 0
                , (com.moe.koutlet.widget.RadiusCardView) bindings[0]
                , (com.moe.image.SimpleImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
        );
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only resets the flags, which keeps hasPendingBindings false until invalidateAll
                // runs again.
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
