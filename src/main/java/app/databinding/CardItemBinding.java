/*
 * Binds a card item layout by filling an 11-slot view array and passing the views up to the
 * superclass. The static table maps ten view ids to slots 1–10, and mapBindings uses it to fill
 * the array from the inflated tree. The second constructor passes those views to the superclass in
 * that superclass's parameter order. No variables or observable fields are bound, so the
 * dirty-flag methods only record whether a rebind was requested, and executeBindings clears that
 * request without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class CardItemBinding extends BannerItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's value is its slot in the bindings array, with slot 0 left for the tagged root. The
     * largest slot here is 10, which is why mapBindings is given a size of 11.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.productInfo, 1);
        sViewsWithIds.put(ResourceIds.cardImage, 2);
        sViewsWithIds.put(ResourceIds.cardTitle, 3);
        sViewsWithIds.put(ResourceIds.contentText, 4);
        sViewsWithIds.put(ResourceIds.cardTagLayout, 5);
        sViewsWithIds.put(ResourceIds.cardTagText, 6);
        sViewsWithIds.put(ResourceIds.labelText, 7);
        sViewsWithIds.put(ResourceIds.cardInfoText, 8);
        sViewsWithIds.put(ResourceIds.idleItemDelete, 9);
        sViewsWithIds.put(ResourceIds.cardDivider, 10);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public CardItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 5, the cardTagLayout view,
        // goes first as a LinearLayout. A wrong slot either fails the cast or quietly wires a
        // different view of the same type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.moe.image.SimpleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings has already read the view tags, so clearing cardLayout's tag here leaves it
        // free for other code without changing the mapping.
        this.cardLayout.setTag(null);
        setRootTag(root);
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
            // Returns true for every id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
