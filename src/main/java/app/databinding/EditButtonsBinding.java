/*
 * Binds a constraint layout to the fields of EditInputBinding and keeps the root in rootLayout.
 * The layout holds a header text, an edit field, two images, a text and two round buttons.
 * mapBindings walks the tree once and fills eight slots using the static id table. The long
 * constructor casts each slot and passes the views up in the parent's order, then clears the root
 * tag, registers the binding and queues a rebind. There are no variables, so rebinding changes no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class EditButtonsBinding extends EditInputBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.editSecondImage, 1);
        sViewsWithIds.put(ResourceIds.headerText, 2);
        sViewsWithIds.put(ResourceIds.editInput, 3);
        sViewsWithIds.put(ResourceIds.editFirstImage, 4);
        sViewsWithIds.put(ResourceIds.editFirstText, 5);
        sViewsWithIds.put(ResourceIds.editFirstButton, 6);
        // The highest slot is 7, which is why mapBindings is asked for 8 slots. A new id needs the
        // next free slot and a matching cast below.
        sViewsWithIds.put(ResourceIds.editSecondButton, 7);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public EditButtonsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public EditButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // editFirstButton is slot 6 and editSecondButton is slot 7, so the two buttons come first.
        // Likewise the editFirstImage view in slot 4 comes before the editSecondImage view in slot
        // 1.
        super(bindingComponent, root, 0
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Reads under the same lock as the writers, so a flag set on another thread by
            // invalidateAll is seen here.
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
