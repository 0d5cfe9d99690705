/*
 * Binds the image-list layout to BaseImageListBinding. viewsWithIds maps each view id to a slot in
 * the array that mapBindings fills, and slot 0 holds the root. The array constructor casts the
 * slots in the parent's argument order, not in slot order. No variables or observed fields exist,
 * so the overrides below only track a pending rebind in dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class ImageListContentBinding extends BaseImageListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.imageListTitleText, 1);
        viewsWithIds.put(ResourceIds.imageListRightImage, 2);
        viewsWithIds.put(ResourceIds.imageListCenterImage, 3);
        viewsWithIds.put(ResourceIds.imageListContentLayout, 4);
        viewsWithIds.put(ResourceIds.imageListFooterText, 5);
        viewsWithIds.put(ResourceIds.imageListSubtitleText, 6);
        viewsWithIds.put(ResourceIds.imageListLeftImage, 7);
        // Eight ids plus the root give the 9 slots requested by the first constructor.
        viewsWithIds.put(ResourceIds.imageListRecyclerView, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout4;
    public long dirtyFlags = -1L;

    public ImageListContentBinding(DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, viewsWithIds));
    }

    public ImageListContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 4 to clShippingTo, 7 (left image) to ivClose, 3 (center
        // image) to ivRule, 2 to rightImage, 8 to recyclerView, 1 (title text) to tvAddress, 6 to
        // subtitleText and 5 to footerText.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1, replacing the -1 initial value. hasPendingBindings then reports
        // true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no field is observed and no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
