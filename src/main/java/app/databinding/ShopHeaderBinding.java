/*
 * Binds a shop header layout. mapBindings fills eleven slots from the view tree. Slots 1 to 10 go
 * to the superclass: a round button, an image, a toolbar, several text views and two plain views.
 * The ConstraintLayout at slot 0 is kept as rootLayout. invalidateAll sets the only dirty bit and
 * schedules a rebind, executeBindings clears that bit, and hasPendingBindings reports whether the
 * clear has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ShopHeaderBinding extends RoundButtonBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ten ids fill slots 1 to 10. This map is static and shared by every instance.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.nh, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.Q7, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.Nk, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.Fk, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.Rh, 5);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.Mq, 6);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.Qh, 7);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.sa, 8);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.W, 9);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.pi, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ShopHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ShopHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 9 is the first argument, because superclass order rather than slot
        // order decides each position. A wrong cast throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
            , (com.moe.image.SimpleImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the root itself, and clearing its tag leaves it untagged after mapping.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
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
        boolean variableSet = true;
            // Returns true for any id, storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
