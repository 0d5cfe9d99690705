/*
 * Maps a seven-child layout with a ConstraintLayout root into typed views. mapBindings fills an
 * 8-slot array through viewIdIndex; slots 1 to 7 go to ImageTextsBinding and slot 0 becomes
 * rootLayout. setVariable answers false for every id. dirtyFlags is set to 1 by invalidateAll and
 * cleared by executeBindings without any view update.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.moe.koutlet.ResourceIds;

public class InfoItemBinding extends ImageTextsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIdIndex = new android.util.SparseIntArray();
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        viewIdIndex.put(ResourceIds.infoIcon, 1);
        viewIdIndex.put(ResourceIds.infoTextOne, 2);
        viewIdIndex.put(ResourceIds.infoTextTwo, 3);
        viewIdIndex.put(ResourceIds.infoTextThree, 4);
        viewIdIndex.put(ResourceIds.infoTextFour, 5);
        viewIdIndex.put(ResourceIds.infoTextFive, 6);
        viewIdIndex.put(ResourceIds.infoTextSix, 7);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public InfoItemBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The text views are passed out of slot order (3, 6, 2, 5, 4, 7) to match the parent
        // constructor's parameters; slot 1 is the only ImageView.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 and schedules a rebind, so the new binding reports pending work
        // until executeBindings runs.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here. Every id is reported as not declared, and nothing is kept.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag to 0 without touching any view. The lock pairs with the one in
        // hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public InfoItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus infoIcon and the six text ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdIndex));
    }
}
