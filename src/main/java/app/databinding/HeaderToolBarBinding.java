/*
 * Binds a layout whose root is a LinearLayout holding a CommonToolBar, a container LinearLayout,
 * two ConstraintLayouts and a divider View, and passes the five views to ToolBarLayoutBinding.
 * mapBindings fills a six-slot array keyed by sViewsWithIds. The three-argument constructor then
 * casts each slot, clears the root tag and records this binding on the root. From there on,
 * invalidateAll, hasPendingBindings and executeBindings share one lock-guarded flag word,
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.widget.header.CommonToolBar;

public class HeaderToolBarBinding extends ToolBarLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.toolBar, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.headerContainer, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.headerPrimaryLayout, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.headerDivider, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.headerSecondaryLayout, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public HeaderToolBarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root and indexes 1 to 5 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HeaderToolBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is container, primary layout, secondary layout, divider, toolbar.
        // That maps to slots 2, 3, 5, 4 and 1, so the divider at index 4 is passed after the
        // secondary layout at index 5.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (View) bindings[4]
            , (CommonToolBar) bindings[1]
            );
        // The root here is a LinearLayout, and the cast throws ClassCastException if the layout's
        // root view has another type.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Any nonzero flag counts as pending, including the all-ones start value and the 0x1 set
        // by invalidateAll.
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
            mDirtyFlags = 0L;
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
