/*
 * Binds the detail page layout by reordering a 24-slot view array into the superclass's 24
 * constructor parameters. The 23 id-listed views fill slots 1–23, the root fills slot 0, and
 * mapBindings builds the array. When the layout changes, the mapping between ids, slots and
 * parameter positions is what must stay consistent. With no variables bound, the dirty word is
 * only a pending flag: set on invalidation, zeroed on execution, and never touched by field
 * observers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class DetailPageBinding extends ProfileDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Example: ResourceIds.ratingBar maps to 12, so mapBindings stores that view in bindings[12],
     * which the constructor then casts to RatingBar. Slot numbers only have meaning within this
     * table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.detailHeaderLayout, 1);
        sViewsWithIds.put(ResourceIds.detailInfoLayout, 2);
        sViewsWithIds.put(ResourceIds.detailInfoTitle, 3);
        sViewsWithIds.put(ResourceIds.detailSummaryLayout, 4);
        sViewsWithIds.put(ResourceIds.detailSummaryTitle, 5);
        sViewsWithIds.put(ResourceIds.detailValueLayout, 6);
        sViewsWithIds.put(ResourceIds.detailValueText, 7);
        sViewsWithIds.put(ResourceIds.detailValueLabel, 8);
        sViewsWithIds.put(ResourceIds.labelText, 9);
        sViewsWithIds.put(ResourceIds.contentText, 10);
        sViewsWithIds.put(ResourceIds.detailRatingLayout, 11);
        sViewsWithIds.put(ResourceIds.ratingBar, 12);
        sViewsWithIds.put(ResourceIds.ratingText, 13);
        sViewsWithIds.put(ResourceIds.detailActionLayout, 14);
        sViewsWithIds.put(ResourceIds.detailActionButton, 15);
        sViewsWithIds.put(ResourceIds.detailActionText, 16);
        sViewsWithIds.put(ResourceIds.detailExtraButton, 17);
        sViewsWithIds.put(ResourceIds.detailExtraText, 18);
        sViewsWithIds.put(ResourceIds.detailBottomBar, 19);
        sViewsWithIds.put(ResourceIds.detailBottomText, 20);
        sViewsWithIds.put(ResourceIds.detailBadgeLayout, 21);
        sViewsWithIds.put(ResourceIds.detailBadgeIcon, 22);
        sViewsWithIds.put(ResourceIds.detailFooterText, 23);
    }
    public long mDirtyFlags = -1L;

    public DetailPageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public DetailPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order, starting with slots 0, 1, 11, 14, 8 and 7.
        // Several ConstraintLayout and TextView slots share a type, so swapping two of them still
        // compiles and casts cleanly but wires the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[15]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.moe.base.widget.RatingBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            );
        // mapBindings has finished reading tags by this point, so clearing clInfo's tag does not
        // change which view sits in which slot.
        this.clInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind posts the rebind only once while one is pending, so several invalidations
        // before the next frame lead to a single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and reports success without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change callback never triggers a rebind; with zero local fields,
        // no callback is registered anyway.
        return false;
    }
}
