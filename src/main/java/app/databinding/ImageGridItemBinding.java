/*
 * Concrete binding for a grid item made of a loaded image, three text lines and a small icon under
 * a ConstraintLayout root, supplying the five views ItemImageBinding3 expects. mapBindings fills a
 * six-slot array with the root at 0 and gridImage, gridTitle, gridSubtitle, gridDesc and gridIcon
 * at slots 1 through 5. The second constructor casts those slots into the parent's arguments. The
 * binding's only state is mDirtyFlags, raised by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public class ImageGridItemBinding extends ItemImageBinding3 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.gridImage, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.gridTitle, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.gridSubtitle, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.gridDesc, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.gridIcon, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;
    public ImageGridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ImageGridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is not slot order: icon (5), image (1), subtitle (3), description
        // (4), then title (2). Three of these are TextViews, so swapping slot numbers compiles but
        // shows text in the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.moe.image.SimpleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag links the root view back to
        // this binding.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
