/*
 * Binds a five-view layout. mapBindings places the root in slot 0 and the four id-tagged views in
 * slots 1 to 4. The long constructor casts slots 1 to 4 into BannerItemBinding2's constructor and
 * keeps slot 0 as rootLayout. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only clears the mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class ImageItemBinding extends BannerItemBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Example: imageContainer maps to 4, so bindings[4] must be a FrameLayout, because the
        // constructor casts it to one.
        sViewsWithIds.put(ResourceIds.itemImage, 1);
        sViewsWithIds.put(ResourceIds.itemText, 2);
        sViewsWithIds.put(ResourceIds.overlayImage, 3);
        sViewsWithIds.put(ResourceIds.imageContainer, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ImageItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 are both ImageViews, so exchanging them would compile and run but swap the
        // views with ids itemImage and overlayImage.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
    public void executeBindings() {
        // After this, hasPendingBindings returns false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
