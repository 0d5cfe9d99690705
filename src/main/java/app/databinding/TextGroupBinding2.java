/*
 * Binds a group of six text views inside a ConstraintLayout root. Six ids map to slots 1 to 6, and
 * mapBindings fills a seven-slot array. The six TextViews go to TextGroupBinding, and slot 0 is
 * kept as rootLayout. With no variables, a rebind only clears dirtyFlags, which invalidateAll sets
 * to 1 and hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.R;

public class TextGroupBinding2 extends TextGroupBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.group_first_text, 1);
        viewIds.put(R.id.group_second_text, 2);
        viewIds.put(R.id.group_third_text, 3);
        viewIds.put(R.id.group_fourth_text, 4);
        viewIds.put(R.id.group_fifth_text, 5);
        // group_sixth_text is slot 6, the highest, so 7 slots are needed.
        viewIds.put(R.id.group_sixth_text, 6);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags for pending bindings
    public long dirtyFlags = -1L;

    public TextGroupBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7: the root at 0 plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    public TextGroupBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All six arguments are TextViews and are passed as slots 2, 4, 3, 5, 6, 1, which is the
        // TextGroupBinding parameter order. Any reordering here still compiles but puts the text
        // in the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on it.
        this.rootLayout.setTag(null);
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
            // Non-zero from construction until the first executeBindings, so a new binding reports
            // pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This lock is shared with invalidateAll and hasPendingBindings, so the flag is read
            // and written under one monitor.
            dirtyFlags = 0L;
        }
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
