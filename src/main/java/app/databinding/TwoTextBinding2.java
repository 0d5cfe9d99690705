/*
 * Binds two TextViews, an upper and a lower one, under a ConstraintLayout root. mapBindings fills
 * a 3-slot array; the texts go to the parent binding and the root stays here as rootLayout, while
 * the dirty flag only marks a pending rebind.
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

public class TwoTextBinding2 extends TwoTextBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    public static final SparseIntArray sViewsWithIds
         = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.upperText, 1);
        sViewsWithIds.put(ResourceIds.lowerText, 2);
    }
    // views
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    public long mDirtyFlags = -1;
    public TwoTextBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 3 slots: the root, upperText at 1 and lowerText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TwoTextBinding2(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // lowerText from slot 2 goes first because the parent takes it before upperText; swapping
        // the casts would swap the two views.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as root's tag, after the slot-0 tag has been cleared.
        setRootTag(root);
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
            // True at -1 or 1, and false only once executeBindings has run.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
