/*
 * Binds the article screen's layout by walking the inflated view tree once and handing the views
 * found to the superclass as typed fields. The first constructor collects the root and 33
 * id-tagged views into a 34-slot array, and the second reads them back by fixed index and passes
 * them on in the superclass's parameter order. No variables or observable fields are bound, so the
 * only state is the dirty bit in mDirtyFlags: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class ActivityArticleBindingImpl extends ListPageBinding6  {

    /**
     * Always null, because the layout includes no other layouts, so mapBindings has no nested
     * bindings to create.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
     * these ids take slots 1 through 33.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here is read back by a fixed index in the second constructor, so
        // renumbering an entry means changing the matching cast there. For example, tool_bar sits
        // at 1 and comes back as bindings[1], cast to CommonToolBar.
        sViewsWithIds.put(ResourceIds.tool_bar, 1);
        sViewsWithIds.put(ResourceIds.content_layout, 2);
        sViewsWithIds.put(ResourceIds.content_list, 3);
        sViewsWithIds.put(ResourceIds.header_layout, 4);
        sViewsWithIds.put(ResourceIds.header_title, 5);
        sViewsWithIds.put(ResourceIds.header_subtitle, 6);
        sViewsWithIds.put(ResourceIds.section_layout, 7);
        sViewsWithIds.put(ResourceIds.section_list, 8);
        sViewsWithIds.put(ResourceIds.section_icon, 9);
        sViewsWithIds.put(ResourceIds.section_text, 10);
        sViewsWithIds.put(ResourceIds.info_layout, 11);
        sViewsWithIds.put(ResourceIds.info_icon, 12);
        sViewsWithIds.put(ResourceIds.info_title, 13);
        sViewsWithIds.put(ResourceIds.info_image, 14);
        sViewsWithIds.put(ResourceIds.info_text, 15);
        sViewsWithIds.put(ResourceIds.first_action_layout, 16);
        sViewsWithIds.put(ResourceIds.first_action_icon, 17);
        sViewsWithIds.put(ResourceIds.first_action_text, 18);
        sViewsWithIds.put(ResourceIds.second_action_layout, 19);
        sViewsWithIds.put(ResourceIds.second_action_icon, 20);
        sViewsWithIds.put(ResourceIds.second_action_text, 21);
        sViewsWithIds.put(ResourceIds.second_action_count, 22);
        sViewsWithIds.put(ResourceIds.third_action_layout, 23);
        sViewsWithIds.put(ResourceIds.third_action_icon, 24);
        sViewsWithIds.put(ResourceIds.third_action_text, 25);
        sViewsWithIds.put(ResourceIds.fourth_action_layout, 26);
        sViewsWithIds.put(ResourceIds.fourth_action_icon, 27);
        sViewsWithIds.put(ResourceIds.fourth_action_text, 28);
        sViewsWithIds.put(ResourceIds.fifth_action_layout, 29);
        sViewsWithIds.put(ResourceIds.fifth_action_icon, 30);
        sViewsWithIds.put(ResourceIds.fifth_action_text, 31);
        sViewsWithIds.put(ResourceIds.more_icon, 32);
        sViewsWithIds.put(ResourceIds.loading_view, 33);
    }
    /**
     * The layout's outermost view, taken from slot 0; it is the same view object the constructors
     * receive as root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ActivityArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one root slot plus the 33 ids registered above, so the size must stay equal to the
        // highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public ActivityArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange never reacts.
        // The views follow the superclass constructor's parameter order, not slot order: slot 16
        // (first_action_layout) goes first, then slot 29 (fifth_action_layout). A cast whose type
        // differs from the view the layout holds at that id throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (com.moe.image.SimpleImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (com.moe.base.widget.GifCommonLoadView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears whatever tag the inflated root carried, so the root's tag holds only what
        // setRootTag stores next.
        this.root.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flag to 1 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the instance lock, then requests the rebind outside the
     * lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With no included bindings to consult, any nonzero dirty flag alone means a bind is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The switch has only a default branch, so every variable id is rejected with false and the
     * value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Never asks for a rebind, since zero observable fields were registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag to 0 and writes no view, so hasPendingBindings returns false until the
     * next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1. Any
     * nonzero value counts as pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
