/*
 * Turns an inflated layout holding a close image, a title text, a RecyclerView and two
 * QMUIRoundButtons into typed view references, with no data variables. The short constructor has
 * mapBindings fill a six-slot array, with the root at slot 0 and each id listed in sViewsWithIds
 * at its own index. The long constructor then casts those slots into the superclass's parameter
 * order. invalidateAll marks work as pending and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class ButtonListBinding extends RoundButtonListBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table, filled once when the class loads and shared by every instance. Its indices
     * must match the bindings[...] casts in the long constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.closeImage, 1);
        sViewsWithIds.put(ResourceIds.dialogTitleText, 2);
        sViewsWithIds.put(ResourceIds.recyclerView, 3);
        sViewsWithIds.put(ResourceIds.cancelButton, 4);
        sViewsWithIds.put(ResourceIds.confirmButton, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mRootView;

    public ButtonListBinding(DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // 6 is the array length: slot 0 for the root plus slots 1 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    public ButtonListBinding(final DataBindingComponent bindingComponent,
                              final View root0, final Object[] bindings) {
        // Parameter order puts the buttons first, btnConfirm (confirmButton, bindings[5]) then
        // btnCancel (cancelButton, bindings[4]). Swapping them compiles but exchanges cancel and
        // confirm.
        super(bindingComponent, root0, 0
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root0);
        // Field initializers run only after super(...) returns, so mDirtyFlags is all ones at this
        // point. This call replaces it with 1, which is still nonzero and therefore still pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending, and with no variables a single bit is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no variables or expressions, so a binding pass only clears the pending
            // flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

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
