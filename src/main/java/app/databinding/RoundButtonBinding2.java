/*
 * Binds a layout of a cover image, an item list and a round action button under a ConstraintLayout
 * root. mapBindings fills a 4-slot array; slots 1 to 3 go to the parent binding in its parameter
 * order, and slot 0 stays here as rootLayout. The dirty flag only marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.ResourceIds;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class RoundButtonBinding2 extends RoundButtonListBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    public static final SparseIntArray sViewsWithIds
         = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.coverImage, 1);
        sViewsWithIds.put(ResourceIds.itemList, 2);
        sViewsWithIds.put(ResourceIds.actionButton, 3);
    }
    // views
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    public long mDirtyFlags = -1;
    public RoundButtonBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 4 slots: the root plus coverImage, itemList and actionButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RoundButtonBinding2(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // actionButton from slot 3 comes first because the parent takes the button before the
        // image and the list.
        super(bindingComponent, root, 0
            , (QMUIRoundButton) bindings[3]
            , (SimpleImageView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag first and then calling setRootTag leaves root tagged with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // No expressions exist, so a pass just resets the flag to 0, which makes
        // hasPendingBindings return false.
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
        return false;
    }
}
