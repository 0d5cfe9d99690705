/*
 * Finds six views by id and passes them, together with the root, to InfoRowBinding2. Because the
 * root itself is the superclass's first ConstraintLayout, no mboundView0 field is kept. The
 * dirty-flag methods follow the same one-bit cycle, and no variable or field is ever bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.moe.koutlet.R;

public class SettingsBinding5 extends InfoRowBinding2 {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.layout_top, 1);
        viewIdMap.put(R.id.layout_icon, 2);
        viewIdMap.put(R.id.text_caption, 3);
        viewIdMap.put(R.id.text_label, 4);
        viewIdMap.put(R.id.text_value, 5);
        viewIdMap.put(R.id.text_summary, 6);
    }

    public SettingsBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    public SettingsBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes first, followed by slot 1 (layout_top) as the second
        // ConstraintLayout. Slot 4 is passed as the ImageView, then slots 5, 6, 2 and 3 as
        // TextViews in that order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // clCoins is a superclass field; this clears that view's plain tag before setRootTag links
        // the binding to the root.
        this.clCoins.setTag(null);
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
        // Accepts every variableId with true but keeps no value, so setting a variable has no
        // effect on any view.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
