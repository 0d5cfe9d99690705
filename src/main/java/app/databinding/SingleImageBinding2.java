/*
 * Binds a layout whose root ConstraintLayout holds one SimpleImageView and passes that image to
 * ImageBinding3. mapBindings fills a two-slot array, with the root at 0 and the image at 1. The
 * second constructor then casts both slots and records this binding on the root. mDirtyFlags is
 * set by invalidateAll, read by hasPendingBindings and cleared by executeBindings, each under the
 * binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;

public class SingleImageBinding2 extends ImageBinding3  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.singleImage, 1);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public SingleImageBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus the single mapped image id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SingleImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Throws ClassCastException if the view with the singleImage id is not a SimpleImageView.
        super(bindingComponent, root, 0
            , (SimpleImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules the first pass.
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
            // With no bound variables, resetting the flags is all this pass does.
            mDirtyFlags = 0L;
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
        // Returns false, so nothing observed can mark this binding dirty.
        return false;
    }
}
