/*
 * Wraps a layout whose root is a ConstraintLayout holding eight id-mapped views, and presents it
 * as an InfoCardBinding. The view-only constructor has mapBindings collect the root and the views
 * listed in viewsWithIds into a nine-slot array. The array constructor then hands slots 1 to 8 to
 * the superclass and keeps slot 0 as rootLayout. There are no variables or observed fields, so
 * binding reduces to dirtyFlags: invalidateAll sets it to 1 and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether that clear has happened.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.ResourceIds;

public class AvatarTextBinding extends InfoCardBinding {

    /**
     * No included layouts, so mapBindings places views only through viewsWithIds and the root.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Any non-zero value means a rebind is pending; the constructor's invalidateAll replaces this
     * -1 with 1.
     */
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.cardImage, 1);
        viewsWithIds.put(ResourceIds.cardTitleText, 2);
        viewsWithIds.put(ResourceIds.cardRowLayout, 3);
        viewsWithIds.put(ResourceIds.cardFirstText, 4);
        viewsWithIds.put(ResourceIds.cardSecondText, 5);
        viewsWithIds.put(ResourceIds.cardThirdText, 6);
        viewsWithIds.put(ResourceIds.cardDivider, 7);
        viewsWithIds.put(ResourceIds.cardFourthText, 8);
    }

    public AvatarTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 9 is the root's slot 0 plus the eight ids registered above, slots 1 to
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public AvatarTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the InfoCardBinding constructor's parameter order, not slot order. For
        // example, slot 3 (cardRowLayout, a LinearLayout) is the second view argument, and slot 2
        // (cardTitleText) is the fourth.
        super(bindingComponent, root, 0, (SimpleImageView)bindings[1], (LinearLayout)bindings[3], (View)bindings[7], (TextView)bindings[2], (TextView)bindings[4], (TextView)bindings[5]
        , (TextView)bindings[6], (TextView)bindings[8]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    // nothing to bind, just clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
        // write made on another thread is seen.
        synchronized(this) {
            if(dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // The flag is set before the rebind request, so the scheduled pass finds work pending.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }
}
