/*
 * Binds a scroll view holding a text, plus a footer text, to ScrollTextBinding, and keeps the
 * ConstraintLayout root in its own field. The four-slot array gets the root at 0 and the ids below
 * at 1 to 3, and the constructor passes slots 2, 1, 3 in the superclass order. Nothing is
 * observed, so the dirty-flag methods only set and clear mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.widget.MaxHeightScrollView;

public class MaxHeightScrollBinding extends ScrollTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;

    public MaxHeightScrollBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MaxHeightScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is contentText and bindings[3] is footerText, both TextView; swapping them
        // would compile but bind each field to the other's view.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (MaxHeightScrollView) bindings[1]
            , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on root after its mapping tag is cleared; invalidateAll
        // then requests a pass that only resets the flags.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.contentScrollView, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.contentText, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.footerText, 3);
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
