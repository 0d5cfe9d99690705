/*
 * Binds a single-TextView layout, where the root is the TextView. mapBindings fills one slot, and
 * that slot goes to the superclass. invalidateAll, hasPendingBindings and executeBindings share
 * one dirty bit guarded by the object's lock. No variables or observed fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextItemBinding extends CaptionTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public SingleTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: index 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
    }
    public SingleTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view is passed as the superclass's TextView, so the layout's root must be a
        // TextView.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Refers to the inherited textView, which is the root; its tag is cleared so setRootTag
        // can set the binding tag.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used, marking one pending pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch, since a local field count of 0 means no observed fields; every call
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
