/*
 * Concrete binding for the detail info layout. It finds the layout's views by resource id and
 * passes them to DetailBaseBinding in that class's parameter order. It also keeps a dirty flag
 * that the data binding framework polls. Construction first uses mapBindings to fill an Object
 * array slot by slot, then casts each slot to its view type. The binding has no variables or
 * observed fields, so a rebind only clears the flag and changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public class DetailInfoBinding extends DetailBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view's resource id to its slot in the array that mapBindings fills. Slot 0 is kept
     * for the root, so the thirteen ids take slots 1 to 13.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(com.moe.koutlet.ResourceIds.detailRoundLayout, 1);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.detailText1, 2);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.detailLayout1, 3);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.detailLinearLayout1, 4);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.detailText2, 5);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.detailText3, 6);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.detailText4, 7);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.detailLayout2, 8);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.detailLinearLayout2, 9);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.detailText5, 10);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.detailText6, 11);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.detailText7, 12);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.detailRadioButton, 13);
    }

    /**
     * Starts at -1, with all bits set, so the binding reports pending work before its first
     * executeBindings. 0 means clean.
     */
    public long dirtyFlags = -1L;


    public DetailInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 plus the thirteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public DetailInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 goes to the parent as the second view argument, after slot 3. The
        // remaining slots follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[7], (QMUIRoundFrameLayout) bindings[1], (LinearLayout) bindings[4], (LinearLayout) bindings[9], (TextView) bindings[11], (TextView) bindings[6], (ConstraintLayout) bindings[8], (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[10], (RadioButton) bindings[13]);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
