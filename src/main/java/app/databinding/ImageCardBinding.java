/*
 * Binds the image card layout: mapBindings places the root and nine views that have ids into a
 * 10-slot array, and the array constructor passes slots 1 to 9 to ScrollInfoBinding as typed views
 * while keeping slot 0 as the rounded frame root. With no variables, the remaining methods only
 * set, report and clear a dirty flag under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public class ImageCardBinding extends ScrollInfoBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // binding index of each view that has an id
    static {
        // The image view takes slot 1, yet the constructor passes it to the superclass third,
        // after the TextViews in slots 7 and 9.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.imageCardSimpleImageView, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.imageCardTextView2, 2);
        // The Barrier helper also gets a slot, so it reaches the superclass as the last argument.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.imageCardBarrier, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.imageCardScrollView, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.imageCardTextView5, 5);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.imageCardView6, 6);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.imageCardTextView7, 7);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.imageCardView8, 8);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.imageCardTextView9, 9);
    }

    // views
    @NonNull
    public final QMUIRoundFrameLayout mRoot;
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public ImageCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine indices above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows ScrollInfoBinding's constructor, not slot order. Swapping two
        // TextView slots here would still compile but bind the wrong views to its fields.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (com.moe.image.SimpleImageView) bindings[1]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[8]
                , (TextView) bindings[5]
                , (com.moe.koutlet.widget.MaxHeightScrollView) bindings[4]
                , (TextView) bindings[2]
                , (androidx.constraintlayout.widget.Barrier) bindings[3]
        );
        // Slot 0 must be a QMUIRoundFrameLayout or this cast throws.
        this.mRoot = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, and executeBindings later clears the
        // flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is reported as set while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is the whole update, because there are no views to write.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
