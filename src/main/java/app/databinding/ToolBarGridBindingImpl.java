/*
 * Builds a ToolBarGridBinding from an inflated view tree. The static table gives thirteen view ids
 * slots 1 to 13, mapBindings fills a 14-slot array from the root, and the constructor casts each
 * slot into the parent's parameters and keeps slot 0 as rootLayout. No variables exist, so the
 * dirty flags only mark whether a rebind is pending and executeBindings writes nothing.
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
import com.moe.koutlet.widget.header.CommonToolBar;

public class ToolBarGridBindingImpl extends ToolBarGridBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table. The root takes slot 0 and so is not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.tool_bar, 1);
        sViewsWithIds.put(ResourceIds.grid_fourth_layout, 2);
        sViewsWithIds.put(ResourceIds.grid_status_text, 3);
        sViewsWithIds.put(ResourceIds.grid_action_text, 4);
        sViewsWithIds.put(ResourceIds.grid_third_layout, 5);
        sViewsWithIds.put(ResourceIds.grid_description_text, 6);
        sViewsWithIds.put(ResourceIds.grid_date_text, 7);
        sViewsWithIds.put(ResourceIds.grid_second_layout, 8);
        sViewsWithIds.put(ResourceIds.grid_price_text, 9);
        sViewsWithIds.put(ResourceIds.grid_count_text, 10);
        sViewsWithIds.put(ResourceIds.grid_first_layout, 11);
        sViewsWithIds.put(ResourceIds.grid_title_text, 12);
        sViewsWithIds.put(ResourceIds.grid_subtitle_text, 13);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * All bits are set at the start, so a rebind counts as pending until executeBindings first
     * sets 0.
     */
    public long mDirtyFlags = -1L;

    public ToolBarGridBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ToolBarGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are matched to fields by their position in the parent's parameters.
        // grid_first_layout sits at slot 11 and is passed first, so it becomes clPrize, and
        // grid_fourth_layout at slot 2 is fourth and becomes clRules. grid_title_text at slot 12
        // becomes titleText. A view of another type under an id makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (CommonToolBar) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets the flag under the lock before asking for a rebind, so the rebind sees pending
            // work and executeBindings then clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variableId is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
