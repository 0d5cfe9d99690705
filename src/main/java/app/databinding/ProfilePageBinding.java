/*
 * Binds a profile page. Nineteen view ids map to slots 1 to 19, and mapBindings fills a
 * twenty-slot array from the inflated root. The nineteen child views go to DetailPageBinding8, and
 * the ConstraintLayout in slot 0 is kept as rootLayout. No variables are bound, so the rebind
 * cycle only moves dirtyFlags between 1 after invalidateAll and 0 after executeBindings, with
 * hasPendingBindings reporting the non-zero state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.R;

public class ProfilePageBinding extends DetailPageBinding8 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Each id gets a distinct slot from 1 to 19, and slot 0 is reserved for the root. A new id
     * would take slot 20, and the size passed to mapBindings would become 21.
     */
    public static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.page_top_layout, 1);
        viewIds.put(R.id.page_top_title, 2);
        viewIds.put(R.id.page_top_text, 3);
        viewIds.put(R.id.page_top_icon, 4);
        viewIds.put(R.id.page_info_layout, 5);
        viewIds.put(R.id.page_info_image, 6);
        viewIds.put(R.id.page_info_first_text, 7);
        viewIds.put(R.id.page_info_second_text, 8);
        viewIds.put(R.id.page_count_text, 9);
        viewIds.put(R.id.page_count_label, 10);
        viewIds.put(R.id.page_icon, 11);
        viewIds.put(R.id.page_image, 12);
        viewIds.put(R.id.page_section_title, 13);
        viewIds.put(R.id.page_section_divider, 14);
        viewIds.put(R.id.page_section_text, 15);
        viewIds.put(R.id.page_list_title, 16);
        viewIds.put(R.id.page_first_list, 17);
        viewIds.put(R.id.page_second_list, 18);
        viewIds.put(R.id.page_empty_view, 19);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags for pending bindings
    public long dirtyFlags = -1L;

    public ProfilePageBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root plus nineteen ids. Any id not present in the inflated layout
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewIds));
    }
    public ProfilePageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is set by the DetailPageBinding8 parameters, not by slot. It starts with
        // page_info_layout (5), then page_top_layout (1), then page_empty_view (19), and ends with
        // page_section_divider (14), the only slot passed as a plain View. Swapping two slots of
        // the same type, such as the RecyclerViews in slots 17 and 18, still compiles but wires
        // the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.moe.uibase.widget.EmptyView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.moe.image.SimpleImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            );
        // Slot 0 is held here instead of being passed up.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after rootLayout is set and the root is tagged, so the scheduled rebind sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays non-zero from construction until the first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, since 0 was passed to super, so no field change triggers a
        // rebind.
        return false;
    }
}
