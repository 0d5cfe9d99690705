/*
 * Binds a layout to typed fields, with no data variables. It holds a header block of texts and
 * icons above a titled list in a SmartRefreshLayout, plus loading and empty views. The short
 * constructor builds an 18-slot array with mapBindings and sViewsWithIds. The long one casts slots
 * 1 to 17 in the superclass's parameter order and keeps slot 0 as mRootView. mDirtyFlags is the
 * only mutable state: invalidateAll sets it and executeBindings clears it, both under the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class RefreshListBinding8 extends LoadListBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.headerLayout, 1);
        sViewsWithIds.put(ResourceIds.headerTitleText, 2);
        sViewsWithIds.put(ResourceIds.headerIcon, 3);
        sViewsWithIds.put(ResourceIds.headerSubtitleText, 4);
        sViewsWithIds.put(ResourceIds.headerStatsLayout, 5);
        sViewsWithIds.put(ResourceIds.statsValueText, 6);
        sViewsWithIds.put(ResourceIds.statsLabelText, 7);
        sViewsWithIds.put(ResourceIds.statsExtraText, 8);
        sViewsWithIds.put(ResourceIds.statsIcon, 9);
        sViewsWithIds.put(ResourceIds.statsHintText, 10);
        sViewsWithIds.put(ResourceIds.headerLeftText, 11);
        sViewsWithIds.put(ResourceIds.headerRightText, 12);
        sViewsWithIds.put(ResourceIds.listTitleText, 13);
        // The list widgets take slots 14 to 17: the refresh layout, the RecyclerView, the loading
        // view and the empty view.
        sViewsWithIds.put(ResourceIds.listRefreshLayout, 14);
        sViewsWithIds.put(ResourceIds.listRecyclerView, 15);
        sViewsWithIds.put(ResourceIds.loadingView, 16);
        sViewsWithIds.put(ResourceIds.emptyView, 17);
    }
    // views
    @NonNull
    public final ConstraintLayout mRootView;

    public RefreshListBinding8(DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18,
                sIncludes, sViewsWithIds));
    }

    public RefreshListBinding8(final DataBindingComponent bindingComponent,
                                final View root0, final Object[] bindings) {
        // Order here follows the superclass parameters: emptyView (slot 17) is passed second and
        // the loading view (slot 16) sixth. A new slot therefore goes in at its parameter
        // position, not at the end.
        super(bindingComponent, root0, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.moe.uibase.widget.EmptyView) bindings[17]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[5]
                , (com.moe.base.widget.GifCommonLoadView) bindings[16]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; with setRootTag next, the root maps back to this binding.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so variableId and variable go unused and every id gets
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here ever schedules a rebind.
        return false;
    }
}
