/*
 * Binds a layout whose root is a ConstraintLayout holding a Banner and three ImageViews, and hands
 * those views to BannerBinding2. The two-argument constructor walks the view tree with
 * mapBindings, which uses sViewsWithIds to put each view at a fixed array index. It then delegates
 * to the three-argument constructor, which casts those slots and marks the binding dirty. The only
 * state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public class BannerPageBinding extends BannerBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * Banner lands at 1 and the three images at 2, 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.banner, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.bannerFirstImage, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.bannerSecondImage, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.bannerThirdImage, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public BannerPageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root slot plus the four ids in sViewsWithIds, which is one more than
        // the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BannerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, and each cast throws ClassCastException
        // if the view found under that id has another type.
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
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
        // Returns false, so no change in an observed field ever marks this binding dirty.
        return false;
    }
}
