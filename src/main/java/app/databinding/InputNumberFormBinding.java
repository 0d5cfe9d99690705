/*
 * Binds a round frame layout to the fields of InputNumberRowBinding. The layout holds a check
 * image, labels, a number input, action and delete views, and a divider. mapBindings fills fifteen
 * slots in one walk of the root tree using the static id table. The long constructor casts each
 * slot and passes it to the parent in the parent's order. Parent field names often differ from the
 * ids, so the pairing below must stay in step with the table. With no variables, a rebind only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class InputNumberFormBinding extends InputNumberRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.cartItemCheck, 1);
        sViewsWithIds.put(ResourceIds.productInfo, 2);
        sViewsWithIds.put(ResourceIds.labelText, 3);
        sViewsWithIds.put(ResourceIds.valueText, 4);
        sViewsWithIds.put(ResourceIds.descText, 5);
        sViewsWithIds.put(ResourceIds.linearContainer, 6);
        sViewsWithIds.put(ResourceIds.cartItemAction, 7);
        sViewsWithIds.put(ResourceIds.hintText, 8);
        sViewsWithIds.put(ResourceIds.relativeRow, 9);
        sViewsWithIds.put(ResourceIds.unitText, 10);
        sViewsWithIds.put(ResourceIds.errorText, 11);
        sViewsWithIds.put(ResourceIds.inputNumber, 12);
        sViewsWithIds.put(ResourceIds.cartItemDelete, 13);
        // Slots run from 1 to 14 with the root at 0, which gives the count of 15 passed to
        // mapBindings.
        sViewsWithIds.put(ResourceIds.divider, 14);
    }
    public long mDirtyFlags = -1L;

    public InputNumberFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public InputNumberFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced pairings: slot 7 (cartItemAction) goes to titleText, slot 1 (cartItemCheck) to
        // imageLeft, slot 13 (cartItemDelete) to imageRight, slot 3 (labelText) to
        // tvNewDiscountPrice, slot 4 (valueText) to originPriceTxt, slot 8 (hintText) to priceTxt,
        // and slot 2 (productInfo) to arrowImage.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[9]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[0]
                , (android.view.View) bindings[14]
                , (com.moe.koutlet.widget.inputnumber.InputNumber) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
        );
        // roundFrame is slot 0, the root, which the parent also stores as container. Its tag is
        // cleared before this binding is attached to the root.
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
            mDirtyFlags = 0x1L;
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
