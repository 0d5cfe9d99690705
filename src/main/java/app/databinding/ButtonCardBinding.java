/*
 * Binds the button card layout by collecting a cover image, a round button and three text views
 * from an inflated view tree into the fields of ButtonBannerBinding. The two-argument constructor
 * walks the tree with mapBindings into a six-slot array. The three-argument constructor unpacks
 * that array by slot, then invalidateAll marks the binding dirty and schedules a rebind.
 * executeBindings only clears that flag, since no variables or observable fields are bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

@SuppressWarnings("unchecked")
public class ButtonCardBinding extends ButtonBannerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the array index the constructor reads for that id. Slot 0 is kept for the
        // root, which is why five ids need a six-slot array.
        sViewsWithIds.put(ResourceIds.cover_image, 1);
        sViewsWithIds.put(ResourceIds.card_button, 2);
        sViewsWithIds.put(ResourceIds.button_card_text, 3);
        sViewsWithIds.put(ResourceIds.button_card_sub_text, 4);
        sViewsWithIds.put(ResourceIds.button_card_extra_text, 5);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ButtonCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ButtonCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 5 comes before
        // slot 4 and slot 3. Reordering either side pairs views with the wrong fields, or fails
        // the cast.
        super(bindingComponent, root, 0
            , (com.moe.image.SimpleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root; setRootTag then attaches
        // this binding to the root view.
        this.rootLayout.setTag(null);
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
            // A nonzero flag means invalidateAll ran after the last executeBindings. The initial
            // -1 also counts as pending.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any id and value while storing nothing, so callers get true for
        // every variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
