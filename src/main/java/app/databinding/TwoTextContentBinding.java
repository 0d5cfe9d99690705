/*
 * Binds a layout with a title, a subtitle and a RecyclerView to BaseTwoTextBinding. mapBindings
 * returns a 4-slot array, with the root in slot 0 and the three ids in slots 1 to 3. The array
 * constructor hands the three views to the parent, and the root stays here. dirtyFlags only
 * records that a rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class TwoTextContentBinding extends BaseTwoTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.twoTextSubtitleText, 1);
        viewsWithIds.put(ResourceIds.twoTextRecyclerView, 2);
        // Slot numbers follow the order of these puts, not the parent's argument order, so the
        // constructor reads slots 2, 3 and 1.
        viewsWithIds.put(ResourceIds.twoTextTitleText, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public TwoTextContentBinding(DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, viewsWithIds));
    }

    public TwoTextContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (recycler) goes to recyclerView, 3 (title) to titleText and 1 (subtitle) to
        // subtitleText.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Stays true from construction until executeBindings resets the flags to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
