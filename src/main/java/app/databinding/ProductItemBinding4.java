/*
 * Binds a product card whose root, a QMUIRoundFrameLayout in slot 0, is passed to the superclass
 * along with ten other views instead of being kept in a field here. mapBindings fills eleven
 * slots, and the constructor clears a tag on the superclass side. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the binding's lock, although
 * executeBindings has nothing to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ProductItemBinding4 extends RoundFrameBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ten id lookups fill slots 1 to 10, and slot 0 is the root, giving 11.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.p6, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.Wc, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.Yc, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.B, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.C, 5);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.V, 6);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.yc, 7);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.Tc, 8);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.Aj, 9);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.x4, 10);
    }

    public ProductItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ProductItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the fourth argument here. The other slots follow the superclass parameter
        // list, starting with slots 4, 5 and 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.moe.image.SimpleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // frameRound is a superclass field; clearing its tag removes the marker that mapBindings
        // relied on.
        this.frameRound.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With zero local fields the all-dirty flag is bit 0, so 0x1 is the whole
                // invalidation state.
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
            // Only resets the flag, since there are no variables or expressions to push into the
            // views.
            mDirtyFlags = 0;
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
