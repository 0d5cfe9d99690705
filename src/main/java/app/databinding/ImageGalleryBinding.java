/*
 * Binds a gallery layout of image views, a Lottie animation and text views under a
 * ConstraintLayout root. mapBindings collects twelve slots. Slots 1 to 11 go to the superclass in
 * its parameter order, and slot 0 is kept as rootLayout. The rebind cycle of invalidateAll,
 * requestRebind and executeBindings only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ImageGalleryBinding extends LottieImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eleven ids fill slots 1 to 11, and with the root at slot 0 this gives the 12 passed to
        // mapBindings. Adding an id here means raising that count as well.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.y8, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.X9, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.em, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.z1, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.k8, 5);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.l8, 6);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.m8, 7);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.n8, 8);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.o8, 9);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.Dp, 10);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.ka, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImageGalleryBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ImageGalleryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass order: 4 first, then 5 to 9, then 1, 2, 11, 3 and 10. A
        // cast throws ClassCastException if the view at a slot has a different type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.moe.image.SimpleImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.moe.image.SimpleImageView) bindings[7]
            , (com.moe.image.SimpleImageView) bindings[8]
            , (com.moe.image.SimpleImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.moe.image.SimpleImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single rebind-all flag, because the superclass is given zero
                // observed local fields.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
