/*
 * Concrete binding for an image with a caption under a ConstraintLayout root, giving
 * ImageTextBinding5 its SimpleImageView and TextView. The public constructor asks mapBindings for
 * a three-slot array holding the root, photoImage at 1 and photoCaption at 2. The second
 * constructor casts slots 1 and 2 into the parent in that order. sIncludes is null, so mapBindings
 * looks for no included layouts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public class PhotoCaptionBinding extends ImageTextBinding5 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.photoImage, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.photoCaption, 2);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;
    public PhotoCaptionBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PhotoCaptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.moe.image.SimpleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field and the root tag are set, and schedules a pass that only
        // sets mDirtyFlags back to 0.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Runs on the rebind that requestRebind schedules and does no view work; it only resets
        // the dirty flag so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
