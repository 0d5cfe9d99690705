/*
 * Binds a layout with a ConstraintLayout root and twelve mapped views, ranging from an item layout
 * and two title/value rows to a description text and a radio button. mapBindings fills a 13-slot
 * array by sViewsWithIds, and the constructor passes slots 1 to 12 to RadioTextBinding in that
 * class's argument order while keeping slot 0 as rootLayout. With no variables or observed fields,
 * the only state is mDirtyFlags, which invalidateAll sets pending and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.moe.koutlet.ResourceIds;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RadioItemBinding extends RadioTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table. Slots start at 1 because slot 0 holds the root, and ResourceIds.id is
     * mapped like any other id, to slot 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.itemLayout, 1);
        sViewsWithIds.put(ResourceIds.firstRow, 2);
        sViewsWithIds.put(ResourceIds.firstRowTitle, 3);
        sViewsWithIds.put(ResourceIds.firstRowValue, 4);
        sViewsWithIds.put(ResourceIds.id, 5);
        sViewsWithIds.put(ResourceIds.infoText, 6);
        sViewsWithIds.put(ResourceIds.secondLayout, 7);
        sViewsWithIds.put(ResourceIds.secondRow, 8);
        sViewsWithIds.put(ResourceIds.secondRowTitle, 9);
        sViewsWithIds.put(ResourceIds.secondRowValue, 10);
        sViewsWithIds.put(ResourceIds.descriptionText, 11);
        sViewsWithIds.put(ResourceIds.radioButton, 12);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public RadioItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve mapped ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                13, sIncludes, sViewsWithIds
        ));
    }

    public RadioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order to fit the superclass parameters: descriptionText
        // (11) comes first, then itemLayout (1), infoText (6), and so on, ending with radioButton
        // (12).
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.RadioButton) bindings[12]
        );
        // initialize components
        this.rootLayout =
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
