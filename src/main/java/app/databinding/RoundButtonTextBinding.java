/*
 * Binds a row of an icon, primary, secondary and info texts, and a round button under a
 * ConstraintLayout root. mapBindings fills a 6-slot array, and the second constructor casts slots
 * 1 to 5 for the parent binding and keeps slot 0 as rootLayout. No variables or observables feed
 * the views, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class RoundButtonTextBinding extends ImageButtonTextBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    public static final SparseIntArray sViewsWithIds
         = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.iconImage, 1);
        sViewsWithIds.put(ResourceIds.primaryText, 2);
        sViewsWithIds.put(ResourceIds.infoText, 3);
        sViewsWithIds.put(ResourceIds.secondaryText, 4);
        sViewsWithIds.put(ResourceIds.roundButton, 5);
    }
    // views
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    public long mDirtyFlags = -1;
    public RoundButtonTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 6 slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RoundButtonTextBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // Parent order differs from slot order: infoText at slot 3 comes before the button at slot
        // 5 and primaryText at slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (QMUIRoundButton) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks the base class to schedule a pass, which later calls
        // executeBindings.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is declared, so the value is not kept, and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
