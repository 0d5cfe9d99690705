/*
 * Binds a settings layout to the fields of SwitchSettingsBinding. The layout holds three
 * constraint-layout rows, five images, four texts (one a header) and a switch button. mapBindings
 * walks the root tree once and fills fourteen slots from the static id table. The long constructor
 * casts each slot into the parent's argument order, clears the tag of the parent's clRoot view,
 * attaches this binding to the root and queues a rebind. The layout has no variables, so the
 * rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class SwitchSettingsBinding2 extends SwitchSettingsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.switchFirstImage, 1);
        sViewsWithIds.put(ResourceIds.headerText, 2);
        sViewsWithIds.put(ResourceIds.switchThirdLayout, 3);
        sViewsWithIds.put(ResourceIds.switchFifthImage, 4);
        sViewsWithIds.put(ResourceIds.switchThirdImage, 5);
        sViewsWithIds.put(ResourceIds.switchThirdText, 6);
        sViewsWithIds.put(ResourceIds.switchSecondLayout, 7);
        sViewsWithIds.put(ResourceIds.switchFourthImage, 8);
        sViewsWithIds.put(ResourceIds.switchSecondImage, 9);
        sViewsWithIds.put(ResourceIds.switchSecondText, 10);
        sViewsWithIds.put(ResourceIds.switchFirstLayout, 11);
        sViewsWithIds.put(ResourceIds.switchFirstText, 12);
        // Slot 13 is the highest, which gives the 14 passed to mapBindings; slot 0 is the root.
        sViewsWithIds.put(ResourceIds.switchButton, 13);
    }
    public long mDirtyFlags = -1L;

    public SwitchSettingsBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public SwitchSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four ConstraintLayout arguments are the first, second and third row layouts (slots
        // 11, 7, 3), then the root (slot 0). The images follow as first to fifth (slots 1, 9, 5,
        // 8, 4). Swapping two same-type slots raises no cast error and binds the wrong view.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (com.kyleduo.switchbutton.SwitchButton) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        this.clRoot.setTag(null);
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
            // One bit marks the whole binding as stale, and requestRebind then schedules
            // executeBindings.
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
