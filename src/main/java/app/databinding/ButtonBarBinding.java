/*
 * Turns an inflated layout with a RelativeLayout root and eleven id-carrying children into typed
 * view references. The second constructor has mapBindings walk the tree into a 12-slot array using
 * viewIdIndex. The first constructor hands slots 1 to 11 to ProfileBinding4 and keeps slot 0 as
 * rootLayout. The only binding state is dirtyFlags: invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.moe.koutlet.ResourceIds;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ButtonBarBinding extends ProfileBinding4 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Shared by every instance and filled once at class initialisation, before any constructor can
     * run. Each value is the slot that the view with that id lands in, so values must stay within
     * 1 to 11 to fit the 12-slot array.
     */
    public static final android.util.SparseIntArray viewIdIndex = new android.util.SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 1. A
     * new binding therefore reports pending work until executeBindings sets the flag to 0.
     */
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        viewIdIndex.put(ResourceIds.barLayoutOne, 1);
        viewIdIndex.put(ResourceIds.barLinearOne, 2);
        viewIdIndex.put(ResourceIds.barTextOne, 3);
        viewIdIndex.put(ResourceIds.barTextTwo, 4);
        viewIdIndex.put(ResourceIds.barButton, 5);
        viewIdIndex.put(ResourceIds.barTextThree, 6);
        viewIdIndex.put(ResourceIds.barLayoutTwo, 7);
        viewIdIndex.put(ResourceIds.barLinearTwo, 8);
        viewIdIndex.put(ResourceIds.barTextFour, 9);
        viewIdIndex.put(ResourceIds.barTextFive, 10);
        viewIdIndex.put(ResourceIds.barTextSix, 11);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ButtonBarBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, starting with
        // slot 11. Each of slots 1 to 11 is passed once, and a view whose class differs from its
        // cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (TextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (QMUIRoundButton) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public ButtonBarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIdIndex));
    }
}
