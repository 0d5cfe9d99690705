/*
 * Binds a layout with one ImageView and two TextViews to the fields of ImageTwoTextBinding, and
 * keeps the top-level ConstraintLayout in rootLayout. A single mapBindings pass fills a 4-slot
 * array, which the second constructor casts and forwards before it marks the binding dirty.
 * dirtyFlags is the only state and moves from 1 to 0 when executeBindings runs.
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

import com.moe.koutlet.ResourceIds;

public class ThreeTextBinding extends ImageTwoTextBinding {

    public static final IncludedLayouts includes = null;

    /**
     * Three ids fill slots 1 to 3, and slot 0 is the remaining view, hence the size of 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIdMap.put(ResourceIds.leadingImageView, 1);
        viewIdMap.put(ResourceIds.primaryTextView, 2);
        viewIdMap.put(ResourceIds.secondaryTextView, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public ThreeTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    public ThreeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are both TextView and go to the parent in that order. Swapping them would
        // compile and run but put each text view in the other's field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root layout's tag is cleared before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
         invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions, only the pending flag is reset.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
        // There is nothing observed, so this never asks for a rebind.
        return false;
    }
}
