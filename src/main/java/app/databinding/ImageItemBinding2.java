/*
 * Binds a small item layout to typed fields, with no data variables; the layout holds a
 * SimpleImageView, two TextViews and a divider View. mapBindings fills a five-slot array to supply
 * those views. Construction ends with invalidateAll, so the item reports a pending pass until
 * executeBindings clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class ImageItemBinding2 extends SimpleImageItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The table uses slots 1 to 4, but the super call passes them as 1, 3, 2, 4. Title (2) and
        // description (3) are therefore crossed relative to table order.
        sViewsWithIds.put(ResourceIds.coverImage, 1);
        sViewsWithIds.put(ResourceIds.coverTitleText, 2);
        sViewsWithIds.put(ResourceIds.coverDescText, 3);
        sViewsWithIds.put(ResourceIds.dividerView, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mRootView;

    public ImageItemBinding2(DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // 5 slots: the root at 0 and four ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    public ImageItemBinding2(final DataBindingComponent bindingComponent,
                              final View root0, final Object[] bindings) {
        super(bindingComponent, root0, 0
                , (com.moe.image.SimpleImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[4]
                );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root0);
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
            // Any nonzero flag counts, since there is no per-variable bit to test.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so the pass only marks itself done.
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
