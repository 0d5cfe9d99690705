/*
 * Fills an ImageTextPairListBinding from a layout with a ConstraintLayout root and five id-mapped
 * views. mapBindings fills a six-slot array: the root in slot 0 and the mapped views in slots 1 to
 * 5. Those slots are cast and handed to the superclass. Nothing is bound, so dirtyFlags alone
 * tracks state. invalidateAll sets it to 1 and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reports any non-zero value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.ResourceIds;

public class ImageListBinding3 extends ImageTextPairListBinding {

    /**
     * Null means no included layouts, so only ids and the root are mapped.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Non-zero means pending; invalidateAll in the constructor changes this -1 to 1.
     */
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.titleText, 1);
        viewsWithIds.put(ResourceIds.pairFirstImage, 2);
        viewsWithIds.put(ResourceIds.pairSecondImage, 3);
        viewsWithIds.put(ResourceIds.pairList, 4);
        viewsWithIds.put(ResourceIds.pairText, 5);
    }

    public ImageListBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public ImageListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, slot 3 (pairSecondImage)
        // comes first, and slot 1 (titleText) is the fourth view.
        super(bindingComponent, root, 0, (ImageView)bindings[3], (TextView)bindings[5], (ImageView)bindings[2], (TextView)bindings[1], (RecyclerView)bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from it later.
        setRootTag(root);
        invalidateAll();
    }

    // nothing to bind, just clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked like the writers of dirtyFlags, so a value set on another thread is seen.
        synchronized(this) {
            if(dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Called after the flag is set, so the scheduled executeBindings finds pending work.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }
}
