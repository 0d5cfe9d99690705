/*
 * Concrete binding for a page list layout, built on ItemBaseBinding. mapBindings fills a five-slot
 * array from the root using the four ids in viewsWithIds, and the constructor casts each slot to
 * the parent's view type. The root ConstraintLayout from slot 0 is kept in rootView.
 * executeBindings only clears the dirty flag, because there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.util.viewpager.BetterRecyclerView;

public class PageListBinding extends ItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(com.moe.koutlet.ResourceIds.pageView, 1);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.pageRecyclerView, 2);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.pageImage1, 3);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.pageImage2, 4);
    }

    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Set to -1 at creation, so hasPendingBindings is true before the first executeBindings.
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;


    public PageListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public PageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pageView slot (1) is passed as a plain View. The two image slots, 3 and 4, go first
        // and last, around the recycler at slot 2.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (View) bindings[1], (BetterRecyclerView) bindings[2], (ImageView) bindings[4]);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Asks the framework to run executeBindings, after the flag has been set so the pass sees
        // pending work.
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
