/*
 * Binds a layout whose root is a QMUIRoundFrameLayout holding one BetterRecyclerView, both found
 * by mapBindings in a 2-slot array and both passed to the parent binding. No field here keeps the
 * root, and the dirty flag only marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.util.viewpager.BetterRecyclerView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public class ViewPagerBinding extends RoundFrameRecyclerBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    public static final SparseIntArray sViewsWithIds
         = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.pagerRecyclerView, 1);
    }
    
    public long mDirtyFlags = -1;
    public ViewPagerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 2 slots: the round frame root at 0 and pagerRecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewPagerBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        super(bindingComponent, root, 0
            , (QMUIRoundFrameLayout) bindings[0]
            , (BetterRecyclerView) bindings[1]
            );
        // Clears the tag on the parent's roundFrame field before setRootTag stores this binding on
        // root.
        this.roundFrame.setTag(null);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can mark the binding dirty.
        return false;
    }
}
