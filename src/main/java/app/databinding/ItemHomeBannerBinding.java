/*
 * Maps a banner item layout with sixteen views found by id, plus the root, into a seventeen-slot
 * array. The sixteen views are cast to their types and forwarded to ContentBinding, while the root
 * is kept as rootLayout. There are no variables or observed fields. The only state is the dirty
 * flag, which invalidateAll sets at the end of construction and executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.moe.koutlet.ResourceIds;

public class ItemHomeBannerBinding extends ContentBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 16 in this block's order. Adding a view means a new slot here, a larger
        // array size below, and a new superclass argument.
        viewsWithIds.put(ResourceIds.bannerLayout, 1);
        viewsWithIds.put(ResourceIds.bannerImage, 2);
        viewsWithIds.put(ResourceIds.coverImage, 3);
        viewsWithIds.put(ResourceIds.infoLayout, 4);
        viewsWithIds.put(ResourceIds.backgroundView, 5);
        viewsWithIds.put(ResourceIds.iconImage, 6);
        viewsWithIds.put(ResourceIds.nameText, 7);
        viewsWithIds.put(ResourceIds.descText, 8);
        viewsWithIds.put(ResourceIds.timeText, 9);
        viewsWithIds.put(ResourceIds.footerLayout, 10);
        viewsWithIds.put(ResourceIds.countText, 11);
        viewsWithIds.put(ResourceIds.tagList, 12);
        viewsWithIds.put(ResourceIds.actionText, 13);
        viewsWithIds.put(ResourceIds.arrowImage, 14);
        viewsWithIds.put(ResourceIds.labelText, 15);
        viewsWithIds.put(ResourceIds.tipText, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemHomeBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the sixteen id entries plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    public ItemHomeBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. For example, backgroundView's
        // slot 5 comes first and bannerLayout's slot 1 second, and the seven TextViews are read
        // from slots 7, 8, 11, 9, 16, 15 and 13. Because those seven share a type, a wrong index
        // still compiles and runs but puts text in the wrong view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (com.moe.image.SimpleImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.moe.image.SimpleImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping.
        this.rootLayout.setTag(null);
        // Ties this binding to the root view for later lookup.
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1 and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock shared with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is reported as accepted and the value is dropped.
     */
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
        // Clears the flag and writes nothing to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
