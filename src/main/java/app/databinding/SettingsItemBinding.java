/*
 * Binds a settings layout with four rows, three text inputs, a label, a switch row with a
 * SwitchButton, and a hint text. mapBindings fills twelve slots. Unlike the other bindings here,
 * the root ConstraintLayout in slot 0 goes to the superclass along with the other views instead of
 * being stored in a field of this class. No variables are bound, so the binding state is one dirty
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;

public class SettingsItemBinding extends SettingsFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.settingsRowFirst, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.settingsInputFirst, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.settingsRowSecond, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.settingsInputSecond, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.settingsRowThird, 5);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.settingsLabel, 6);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.settingsRowFourth, 7);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.settingsInputThird, 8);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.settingsSwitchRow, 9);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.settingsSwitch, 10);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.settingsHint, 11);
    }

    public SettingsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots: eleven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, sViewsWithIds));
    }
    public SettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is the second argument; slots 2, 4 and 8 are all EditTexts and
        // slots 6 and 11 are TextViews, so swapping same-typed casts would wire the wrong fields
        // without any error.
        super(bindingComponent, root, 0
            , (SwitchButton) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[11]
            , (EditText) bindings[8]
            );
        // rootLayout is not declared in this class, so it refers to an inherited field; the root
        // from slot 0 is among the superclass constructor's arguments.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to the single pending bit before requestRebind, so hasPendingBindings
                // already reports true while the rebind is scheduled.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // There are no layout variables; the id and value are ignored and true is returned.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is touched.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
