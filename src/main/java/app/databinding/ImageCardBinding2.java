/*
 * Binds a card layout whose root ConstraintLayout holds a SimpleImageView, two TextViews, an
 * ImageView icon and a divider View, and passes them to CardBinding2. The first constructor builds
 * a six-slot array with mapBindings from the ids in sViewsWithIds and delegates to the second. The
 * second constructor casts and forwards each slot, then marks everything dirty. After that,
 * mDirtyFlags alone links invalidateAll, hasPendingBindings and executeBindings.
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

public class ImageCardBinding2 extends CardBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.cardImage, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.cardTitleText, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.cardSubText, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.cardIconImage, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.cardDivider, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ImageCardBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five mapped ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ImageCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the parent's order the icon at slot 4 comes before the sub text at 3 and the title at
        // 2. Reordering these casts without changing the parent constructor would store views in
        // the wrong fields.
        super(bindingComponent, root, 0
            , (SimpleImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier bit with 0x1, which is enough for hasPendingBindings to
                // report true until executeBindings runs.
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
        // Returns false for every field id, so no observed object can mark the card dirty.
        return false;
    }
}
