/*
 * Concrete binding for a single TextView. mapBindings fills a one-slot array, and its only entry
 * goes to the superclass as the text view. No variables are bound, so executeBindings just zeroes
 * dirtyFlags, and invalidateAll marks the binding dirty and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// 单一文本项绑定
public class SingleTextBinding2 extends TextItemBinding2 {

    public static final IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings gets nothing to match view ids against.
     */
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, so hasPendingBindings is true until executeBindings sets it to 0; all access
     * holds the instance lock.
     */
    public long dirtyFlags = -1;

    public SingleTextBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: bindings[0] becomes the TextView passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public SingleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        // Clears the inherited textView's tag after mapping, before setRootTag records this
        // binding on root.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the flag is set and outside the lock, so the scheduled rebind sees the
        // dirty state.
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
