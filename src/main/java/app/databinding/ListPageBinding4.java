/*
 * Binds a list page layout: a toolbar, a header with an image and text, a RecyclerView, a fragment
 * container and a loading view, all under a ConstraintLayout root. mapBindings fills a 9-slot
 * array from the id table, the array constructor hands slots 1 to 8 to ListPageBinding3, and the
 * rest only sets and clears a dirty flag, because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.GifCommonLoadView;

public class ListPageBinding4 extends ListPageBinding3 {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // binding index of each view that has an id
    static {
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listLinearLayout, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.toolBar, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listConstraintLayout, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listImageView, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listTextView, 5);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listRecyclerView, 6);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listFragmentContainer, 7);
        // loadView in slot 8 is the highest index, which is why 9 slots are requested.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.loadView, 8);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public ListPageBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ListPageBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The call passes slot 3, the ConstraintLayout, first, then slots 7, 1, 8, 6, 4, 5 and 2,
        // matching ListPageBinding3's parameter order rather than slot order.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.fragment.app.FragmentContainerView) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (GifCommonLoadView) bindings[8]
                , (RecyclerView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (TextView) bindings[5]
                , (com.moe.koutlet.widget.header.CommonToolBar) bindings[2]
        );
        // Slot 0 must be the root ConstraintLayout or this cast throws.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts every variable id without storing anything, since the layout declares none.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole update, because no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
