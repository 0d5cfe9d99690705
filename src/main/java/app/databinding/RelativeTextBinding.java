/*
 * Binds a layout whose root is a RelativeLayout wrapping a ConstraintLayout that holds panels and
 * text views, and fills the fields of MultiTextBinding. mapBindings fills an 11-slot array; slot
 * 1, mapped from ResourceIds.rootLayout, becomes the parent's rootLayout, while slot 0, the outer
 * RelativeLayout, is kept here as rootLayout6. Nothing is bound to the views, so only a
 * pending-rebind flag is tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class RelativeTextBinding extends MultiTextBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    public static final SparseIntArray sViewsWithIds
         = new SparseIntArray();
    static {
        // Slots must agree with the casts below; for example, countView at slot 10 is cast to
        // TextView and passed as the countView argument.
        sViewsWithIds.put(ResourceIds.rootLayout, 1);
        sViewsWithIds.put(ResourceIds.leftPanel, 2);
        sViewsWithIds.put(ResourceIds.priceView, 3);
        sViewsWithIds.put(ResourceIds.footerView, 4);
        sViewsWithIds.put(ResourceIds.titleView, 5);
        sViewsWithIds.put(ResourceIds.contentLayout, 6);
        sViewsWithIds.put(ResourceIds.rightPanel, 7);
        sViewsWithIds.put(ResourceIds.badgeView, 8);
        sViewsWithIds.put(ResourceIds.subtitleView, 9);
        sViewsWithIds.put(ResourceIds.countView, 10);
    }
    // views
    
    @NonNull
    public final RelativeLayout rootLayout6;
    
    public long mDirtyFlags = -1;
    public RelativeTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 11 slots: the outer root at 0 and the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public RelativeTextBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // The parent takes views in its declared order, so the slot numbers here look shuffled:
        // slot 5 is titleView and slot 2 is leftPanel.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            );
        this.rootLayout6 = (RelativeLayout) bindings[0];
        // Clears the tag on the outer root before setRootTag records this binding on root.
        this.rootLayout6.setTag(null);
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

    /**
     * No observable fields are watched with a local field count of 0, so no change can trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
