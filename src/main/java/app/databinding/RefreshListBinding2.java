/*
 * Binds a layout with a top bar, an option row, a tip text and a SmartRefreshLayout wrapping a
 * RecyclerView to the fields of ListPageBaseBinding, and keeps the top-level ConstraintLayout in
 * rootLayout. The first constructor fills an 11-slot array in one mapBindings pass. The second
 * casts each slot and forwards it, then marks the binding dirty. Later calls only toggle
 * dirtyFlags between 1 and 0.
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
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.ResourceIds;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding2 extends ListPageBaseBinding {

    public static final IncludedLayouts includes = null;

    /**
     * The ten ids here occupy slots 1 to 10, and slot 0 is the eleventh, matching the size 11
     * given to mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIdMap.put(ResourceIds.backgroundView, 1);
        viewIdMap.put(ResourceIds.topBarLayout, 2);
        viewIdMap.put(ResourceIds.dividerView, 3);
        viewIdMap.put(ResourceIds.topIconView, 4);
        viewIdMap.put(ResourceIds.optionLayout, 5);
        viewIdMap.put(ResourceIds.optionTextView, 6);
        viewIdMap.put(ResourceIds.optionIconView, 7);
        viewIdMap.put(ResourceIds.tipTextView, 8);
        viewIdMap.put(ResourceIds.refreshLayout, 9);
        viewIdMap.put(ResourceIds.listRecyclerView, 10);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public RefreshListBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }

    public RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // backgroundView (slot 1) and dividerView (slot 3) are cast only to View, so any widget is
        // accepted at those ids. The ConstraintLayouts at slots 5 and 2, the ImageViews at 4 and
        // 7, and the TextViews at 6 and 8 go in the parent's parameter order, where swapping a
        // same-typed pair raises no error.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[2], (ImageView) bindings[4]
            , (ImageView) bindings[7], (RecyclerView) bindings[10], (SmartRefreshLayout) bindings[9]
            , (TextView) bindings[6], (TextView) bindings[8], (View) bindings[1]
            , (View) bindings[3]);
        // Slot 0 is the one view not mapped by id. This class keeps it rather than passing it to
        // the parent.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
         // This runs after every field is set, so the requested rebind sees a fully built binding.
         invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until the first executeBindings call.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so the id and value are unused and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
