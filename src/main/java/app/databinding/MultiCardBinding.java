/*
 * Binds a card layout with a top card, a bottom card, a value row, a notice, start and end texts
 * and an image, all found by mapBindings in a 10-slot array. Unlike most bindings here, it keeps
 * no root field of its own: slot 0, the root ConstraintLayout, is handed to the parent binding
 * along with the others. The dirty flag only records a pending rebind, as nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class MultiCardBinding extends ConstraintPanelBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    public static final SparseIntArray sViewsWithIds
         = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.topCardLayout, 1);
        sViewsWithIds.put(ResourceIds.cardTitle, 2);
        sViewsWithIds.put(ResourceIds.valueText, 3);
        sViewsWithIds.put(ResourceIds.valueLayout, 4);
        sViewsWithIds.put(ResourceIds.noticeText, 5);
        sViewsWithIds.put(ResourceIds.bottomCardLayout, 6);
        sViewsWithIds.put(ResourceIds.startText, 7);
        sViewsWithIds.put(ResourceIds.endText, 8);
        sViewsWithIds.put(ResourceIds.cardImage, 9);
    }
    
    public long mDirtyFlags = -1;
    public MultiCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 10 slots: the root at 0 and the nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MultiCardBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // bindings[0] is the root view itself, passed as the third ConstraintLayout argument.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        // Clears the view tag on the parent's footerLayout field before setRootTag stores this
        // binding on root.
        this.footerLayout.setTag(null);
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

    /**
     * No variable is declared, so the value is ignored and true is returned for any id.
     */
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
