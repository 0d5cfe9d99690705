/*
 * Binds a nine-slot layout to ImageInfoBinding: an image with a badge, title and subtitle texts, a
 * labelled value and icons. It keeps the ConstraintLayout root in its own field. mapBindings fills
 * slots 1 to 8 from the id table and slot 0 from the root's tag, and the constructor casts the
 * slots into the superclass in its parameter order. The dirty-flag methods only set and clear
 * mDirtyFlags, as no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;

public class ImageItemBinding5 extends ImageInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ImageItemBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight mapped ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ImageItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's, not the index order: bindings[5] (infoIcon) comes first
        // and bindings[1] (infoImage, cast to SimpleImageView) second.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (SimpleImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then records this binding on root.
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // infoImage takes slot 1, the only slot cast to SimpleImageView; another view type there
        // would make the constructor's cast throw.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.infoImage, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.infoImageBadge, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.infoTitleText, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.infoSubtitleText, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.infoIcon, 5);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.infoLabelText, 6);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.infoValueText, 7);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.infoMoreIcon, 8);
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
}
