/*
 * Binds the list layout to PageListBinding2, which receives every view. mapBindings fills a 6-slot
 * array, with the root in slot 0 and the five ids from viewsWithIds in slots 1 to 5. The array
 * constructor casts them in the parent's argument order. dirtyFlags only records whether
 * executeBindings is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class ListContentBinding extends PageListBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.listHeaderLayout, 1);
        viewsWithIds.put(ResourceIds.listTitleText, 2);
        viewsWithIds.put(ResourceIds.listFooterText, 3);
        viewsWithIds.put(ResourceIds.listSubtitleText, 4);
        viewsWithIds.put(ResourceIds.listRecyclerView, 5);
    }
    public long dirtyFlags = -1L;

    public ListContentBinding(DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, viewsWithIds));
    }

    public ListContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed to the parent in this order: root 0, header layout 1, recycler 5, title
        // 2, subtitle 4 and footer 3.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]
        );
        // The tag is cleared on the inherited clReview view before setRootTag links this binding
        // to root.
        this.clReview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted, and the value is discarded because no field holds it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, and no view is written.
            this.dirtyFlags = 0;
        }
    }
}
