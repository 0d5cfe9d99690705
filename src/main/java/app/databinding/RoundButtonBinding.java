/*
 * Concrete binding for a ConstraintLayout holding two ImageViews, six TextViews and a
 * QMUIRoundButton. mapBindings fills a ten-slot array from the root, and the long constructor
 * casts all ten slots, root included, and gives them to BaseRoundButtonBinding. This class
 * therefore declares no view field of its own. The flag methods only track a pending rebind.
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

public class RoundButtonBinding extends BaseRoundButtonBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.roundButtonFirstText, 1);
        sViewsWithIds.put(ResourceIds.roundButtonAction, 2);
        sViewsWithIds.put(ResourceIds.roundButtonMainImage, 3);
        sViewsWithIds.put(ResourceIds.roundButtonSecondText, 4);
        sViewsWithIds.put(ResourceIds.roundButtonThirdText, 5);
        sViewsWithIds.put(ResourceIds.roundButtonFourthText, 6);
        sViewsWithIds.put(ResourceIds.roundButtonFifthText, 7);
        sViewsWithIds.put(ResourceIds.roundButtonSixthText, 8);
        sViewsWithIds.put(ResourceIds.roundButtonExtraImage, 9);
    }

    public RoundButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RoundButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is: root (0), main image (3), extra image (9), fifth text (7), action button
        // (2), second, third and fourth texts (4, 5, 6), first text (1), and sixth text (8).
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (TextView) bindings[7]
            , (QMUIRoundButton) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[8]);
        // rootLayout is the inherited field. Its tag is cleared before setRootTag records this
        // binding on root.
        this.rootLayout.setTag(null);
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole update, since no variables are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
