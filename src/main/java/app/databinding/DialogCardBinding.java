/*
 * Binds a dialog card layout. Ten view ids map to slots 1 to 10, and mapBindings fills an
 * eleven-slot array. The typed child views go to ScrollDialogBinding, and the CardView root in
 * slot 0 is kept here as rootLayout. With no variables, the rebind cycle only toggles dirtyFlags:
 * invalidateAll sets it to 1 and requests a rebind, hasPendingBindings checks for non-zero, and
 * executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.R;

public class DialogCardBinding extends ScrollDialogBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slots start at 1 because slot 0 is the root. The numbers must stay unique and below the
     * array size of 11; for example, dialog_second_button is slot 10.
     */
    public static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.dialog_top_icon, 1);
        viewIds.put(R.id.dialog_image, 2);
        viewIds.put(R.id.dialog_side_icon, 3);
        viewIds.put(R.id.title_text, 4);
        viewIds.put(R.id.dialog_barrier, 5);
        viewIds.put(R.id.dialog_scroll, 6);
        viewIds.put(R.id.dialog_message, 7);
        viewIds.put(R.id.dialog_hint, 8);
        viewIds.put(R.id.dialog_first_button, 9);
        viewIds.put(R.id.dialog_second_button, 10);
    }

    // views
    @NonNull
    public final androidx.cardview.widget.CardView rootLayout;
    // dirty flags for pending bindings
    public long dirtyFlags = -1L;

    public DialogCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }
    public DialogCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ScrollDialogBinding parameter order, not slot order. bindings[5]
        // (dialog_barrier) comes first, and the two buttons are slots 9 and 10, passed in that
        // order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[10]
            , (com.moe.image.SimpleImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.moe.koutlet.widget.MaxHeightScrollView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root of the mapped tree. It is not passed to the superclass and is held
        // only by this class.
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        // Clears rootLayout's view tag once mapping is done; setRootTag then puts this binding on
        // the root's tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must run last, after every field is assigned, because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void executeBindings() {
        // The lock guards dirtyFlags against invalidateAll on another thread. With nothing bound,
        // clearing the flag is the whole rebind.
        synchronized(this) {
            dirtyFlags = 0L;
        }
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
