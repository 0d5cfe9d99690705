/*
 * Binds a settings layout whose root ConstraintLayout holds a FrameLayout, two ImageViews, a
 * divider View, a RecyclerView, a SwitchButton and two TextViews, and passes them to
 * SettingsBinding4. The first constructor has mapBindings collect nine slots keyed by
 * sViewsWithIds, then delegates to the second. The second casts each slot into the parent's
 * parameter order and marks the binding dirty. invalidateAll, hasPendingBindings and
 * executeBindings all go through mDirtyFlags under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;

public class SettingsListBinding2 extends SettingsBinding4  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.settingsTitleText, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.settingsIconImage, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.settingsLabelText, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.settingsSwitch, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.settingsRecyclerView, 5);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.settingsDivider, 6);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.settingsFrameLayout, 7);
        // Eight ids take slots 1 to 8. The frame layout and end image, mapped last at 7 and 8, are
        // the first two views the parent receives.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.settingsEndImage, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public SettingsListBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the eight mapped ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SettingsListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order for the parent is slots 7, 8, 2, 6, 5, 4, 1, 3, from the frame layout to the label
        // text. Changing the layout type of any of these views makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (View) bindings[6]
            , (RecyclerView) bindings[5]
            , (SwitchButton) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later executeBindings call rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true for any nonzero flags, including the all-ones value the field
                // starts with.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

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
