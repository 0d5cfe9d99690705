/*
 * Binds an eleven-view layout. mapBindings walks the inflated tree into an 11-slot array, with the
 * root in slot 0 and the views listed in sViewsWithIds in slots 1 to 10. The long constructor
 * casts slots 1 to 10 into PhotoGalleryBinding and keeps slot 0 as rootLayout. The static table,
 * the array length and the indexes must stay in step. One flag word records pending work:
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it without touching any
 * view.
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

import com.moe.base.widget.GifCommonLoadView;
import com.moe.image.SimpleImageView;
import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.util.viewpager.RootRecyclerView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PhotoListBinding extends PhotoGalleryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Example: loadView maps to 10, the highest slot, which is why mapBindings is given 11
        // rather than 10.
        sViewsWithIds.put(ResourceIds.refreshLayout, 1);
        sViewsWithIds.put(ResourceIds.photoList, 2);
        sViewsWithIds.put(ResourceIds.dividerView, 3);
        sViewsWithIds.put(ResourceIds.roundLayout, 4);
        sViewsWithIds.put(ResourceIds.coverImage, 5);
        sViewsWithIds.put(ResourceIds.iconImage, 6);
        sViewsWithIds.put(ResourceIds.titleText, 7);
        sViewsWithIds.put(ResourceIds.arrowImage, 8);
        sViewsWithIds.put(ResourceIds.avatarImage, 9);
        sViewsWithIds.put(ResourceIds.loadView, 10);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = 0xffffffffffffffffL;

    public PhotoListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public PhotoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 9 are both SimpleImageViews, and slots 6 and 8 are both ImageViews. Mixing
        // up either pair compiles and casts without error, but puts coverImage's view where
        // avatarImage's belongs, or iconImage's where arrowImage's belongs.
        super(bindingComponent, root, 0
                , (RootRecyclerView) bindings[2]
                , (SimpleImageView) bindings[5]
                , (SimpleImageView) bindings[9]
                , (ImageView) bindings[6]
                , (GifCommonLoadView) bindings[10]
                , (SmartRefreshLayout) bindings[1]
                , (QMUIRoundLinearLayout) bindings[4]
                , (View) bindings[3]
                , (ImageView) bindings[8]
                , (TextView) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves this binding attached to the
        // root view.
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
