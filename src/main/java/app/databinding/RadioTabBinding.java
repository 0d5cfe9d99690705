/*
 * Binds a fourteen-slot selectable frame layout (texts, option rows and a RadioButton) to
 * SelectFrameBinding, passing every slot, root included, into the superclass. The id table covers
 * slots 1 to 13 and the root's tag gives slot 0; the constructor orders the casts by superclass
 * parameter, not by index. With no variables bound, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags.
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

public class RadioTabBinding extends SelectFrameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public RadioTabBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 and the thirteen ids at 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public RadioTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], is the second argument; the first is bindings[3],
        // selectContentLayout. Both are cast to ConstraintLayout, as is bindings[8], so mixing
        // them up compiles yet binds the wrong views.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[7]
            , (QMUIRoundFrameLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (RadioButton) bindings[13]
        );
        // containerLayout comes from the superclass; its tag is cleared before setRootTag ties
        // this binding to root.
        this.containerLayout.setTag(null);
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
            if (this.mDirtyFlags != 0) {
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
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.selectFrame, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.selectTitleText, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.selectContentLayout, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.selectInfoLayout, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.selectInfoText, 5);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.selectLabelText, 6);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.selectValueText, 7);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.selectOptionLayout, 8);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.selectOptionInfoLayout, 9);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.selectOptionText, 10);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.selectOptionHintText, 11);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.selectOptionDescText, 12);
        // selectRadioButton takes slot 13, the highest index, and is the last argument and the
        // only one cast to RadioButton.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.selectRadioButton, 13);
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
