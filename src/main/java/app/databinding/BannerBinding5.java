/*
 * Binds a four-slot view layout to the view fields of BannerHeaderBinding. mapBindings fills an
 * array whose slot 0 is the root and whose slots 1 to 3 come from the id table in the static
 * block, and the second constructor casts each slot into the superclass constructor. No variables
 * or observable fields feed it, so the cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears mDirtyFlags.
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

import com.youth.banner.Banner;

public class BannerBinding5 extends BannerHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public BannerBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: slot 0 for the root plus the three ids mapped in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BannerBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Banner) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
        );
        // Clears the tag through which mapBindings placed the root at slot 0, then setRootTag
        // stores this binding on root so it can be looked up from the view.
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
        // headerBanner lands in bindings[1], which the constructor casts to Banner; a view of
        // another type there would throw ClassCastException.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.headerBanner, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.bannerIcon, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.bannerText, 3);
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
