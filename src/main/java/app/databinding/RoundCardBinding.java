/*
 * Maps an eight-child layout with a ConstraintLayout root. mapBindings fills a 9-slot array from
 * viewIdIndex; slots 1 to 8 go to RoundItemBinding in its parameter order and slot 0 becomes
 * rootLayout. dirtyFlags goes to 1 in invalidateAll and back to 0 in executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.ResourceIds;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class RoundCardBinding extends RoundItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIdIndex = new android.util.SparseIntArray();
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        // Slots 1 to 8 are each used once with no gap, which fixes the array size at 9.
        viewIdIndex.put(ResourceIds.cardImage, 1);
        viewIdIndex.put(ResourceIds.cardTextOne, 2);
        viewIdIndex.put(ResourceIds.cardTextTwo, 3);
        viewIdIndex.put(ResourceIds.cardRoundLayout, 4);
        viewIdIndex.put(ResourceIds.cardButton, 5);
        viewIdIndex.put(ResourceIds.cardTextThree, 6);
        viewIdIndex.put(ResourceIds.cardTextFour, 7);
        viewIdIndex.put(ResourceIds.cardTextFive, 8);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RoundCardBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow RoundItemBinding's parameters, not slot order. Slot 4 must hold a
        // QMUIRoundLinearLayout and slot 5 a QMUIRoundButton, or the casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (QMUIRoundLinearLayout) bindings[4]
                , (TextView) bindings[7]
                , (SimpleImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (QMUIRoundButton) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules a rebind.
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
        // Every id gets true, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 as the local field count, so no observable field is registered
        // for this method to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public RoundCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdIndex));
    }
}
