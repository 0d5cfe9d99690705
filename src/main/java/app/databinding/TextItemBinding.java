/*
 * Binds a four-view layout. mapBindings fills slot 0 with the root and slots 1 to 3 with
 * bottomLine, headerTitle and headerSubtitle. The long constructor hands all four slots to
 * ItemHeaderBinding. No root field is declared here; the root reaches the superclass as its first
 * argument. invalidateAll sets the dirty flag and requests a rebind, and executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class TextItemBinding extends ItemHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Example: headerSubtitle maps to 3, so bindings[3] becomes the third superclass argument
        // and must be a TextView.
        sViewsWithIds.put(ResourceIds.bottomLine, 1);
        sViewsWithIds.put(ResourceIds.headerTitle, 2);
        sViewsWithIds.put(ResourceIds.headerSubtitle, 3);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public TextItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[1]
        );
        // clLuckyDrawBottom is inherited from ItemHeaderBinding; its tag is cleared before
        // setRootTag attaches this binding to the root.
        this.clLuckyDrawBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * Clears the flags only, so hasPendingBindings turns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
