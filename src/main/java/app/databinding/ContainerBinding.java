/*
 * Looks up seven views by id under a ConstraintLayout root, passes them to RoundLinearBinding and
 * keeps the root in mboundView0. No variables are bound and no fields are observed. invalidateAll
 * sets one dirty bit and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether that bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.moe.koutlet.R;

public class ContainerBinding extends RoundLinearBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.overlay_left, 1);
        viewIdMap.put(R.id.overlay_right, 2);
        viewIdMap.put(R.id.layout_background, 3);
        viewIdMap.put(R.id.divider_right, 4);
        viewIdMap.put(R.id.divider_left, 5);
        viewIdMap.put(R.id.separator_right, 6);
        viewIdMap.put(R.id.separator_left, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    public ContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the superclass's. overlay_right (slot 2) comes before overlay_left
        // (slot 1), both as plain Views, and layout_background goes in as the
        // QMUIRoundLinearLayout. Slots 7, 6, 5 and 4 follow, and the last two of these are cast to
        // TextView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under a keyed tag, so clearing the plain tag on the line
        // before does not undo this link.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId and stores nothing. A caller that reads the result to
        // detect an unknown id therefore gets true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
