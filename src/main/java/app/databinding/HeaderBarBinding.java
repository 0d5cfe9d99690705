/*
 * Binds a header bar layout whose root is a ConstraintLayout. mapBindings fills six slots: the
 * root at slot 0 is kept here as rootLayout, and slots 1 to 5 go to the superclass. invalidateAll
 * and requestRebind drive a rebind that only clears mDirtyFlags, because no variables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class HeaderBarBinding extends ToolBarBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five id lookups for slots 1 to 5, plus the root at slot 0, give the size 6 passed to
        // mapBindings.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.nh, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.cp, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.Zo, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.lq, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.hr, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HeaderBarBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HeaderBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            );
        // The root is read from slot 0, not from the root parameter, and its binding tag is
        // removed once mapBindings no longer needs it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the library can look the binding up from that
        // view later.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
