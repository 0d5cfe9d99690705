/*
 * Binds an image-and-text layout whose root is a ConstraintLayout. mapBindings looks up two view
 * ids, storing them in slots 1 and 2 with the root in slot 0, and the constructor passes the image
 * and text to the superclass. The methods below only manage one dirty bit under the object's lock,
 * since no variables or observable fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;

public class ImageTextItemBinding extends ImageLabelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.imageLabelImage, 1);
        // The slot numbers here must match the indices read in the constructor below: 1 for the
        // image and 2 for the text.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.imageLabelText, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ImageTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the highest slot, 2, plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }
    public ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume slot 1 holds a SimpleImageView and slot 2 a TextView; any other view
        // class there throws ClassCastException.
        super(bindingComponent, root, 0
            , (SimpleImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag mapBindings used to locate the root is no longer needed; setRootTag then stores
        // the binding on the root instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Returns true exactly while dirtyFlags is nonzero, that is, after invalidateAll and
        // before executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending bit under the same lock used by invalidateAll; there are no view
            // values to write.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
