/*
 * Binds a layout whose root ConstraintLayout holds a CommonToolBar, a TabLayout and a ViewPager2,
 * and passes them to TabPagerBinding12. mapBindings fills four slots keyed by sViewsWithIds. The
 * second constructor casts and forwards them, clears the root tag, records this binding on the
 * root and marks it dirty. Afterwards mDirtyFlags, guarded by the binding's lock, is the only
 * state the three binding methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.moe.koutlet.widget.header.CommonToolBar;

public class TabPagerBinding13 extends TabPagerBinding12  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.toolBar, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tabLayout, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.viewPager, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public TabPagerBinding13(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and toolbar, tabs and pager at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TabPagerBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the tabs first from slot 2, then the toolbar from slot 1 and the pager
        // from slot 3. A cast fails with ClassCastException if a view's type in the layout
        // differs.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (CommonToolBar) bindings[1]
            , (ViewPager2) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
            // Clearing the flags is the whole pass, since no view reads a variable.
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
        // Returns false, so field changes on observed objects never request a rebind.
        return false;
    }
}
