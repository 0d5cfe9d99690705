/*
 * Binds a product card layout made of two QMUIRoundFrameLayouts, several image views, two
 * SimpleImageViews and two text views, passing them to CardGridBinding. mapBindings fills an
 * eleven-slot array from ten ids plus the root at slot 0. The second constructor casts each slot
 * to the type its superclass parameter expects, keeps the root layout and triggers the first
 * rebind through invalidateAll. The rebind cycle tracks one dirty flag and updates no views, since
 * no variables or observable fields are bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

@SuppressWarnings("unchecked")
public class ProductItemBinding3 extends CardGridBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 10. cover_image lands in slot 3 here but in slot 1 in the button
        // card binding, so slot numbers are local to each binding.
        sViewsWithIds.put(ResourceIds.card_image, 1);
        sViewsWithIds.put(ResourceIds.card_frame, 2);
        sViewsWithIds.put(ResourceIds.cover_image, 3);
        sViewsWithIds.put(ResourceIds.card_icon, 4);
        sViewsWithIds.put(ResourceIds.card_photo, 5);
        sViewsWithIds.put(ResourceIds.card_text, 6);
        sViewsWithIds.put(ResourceIds.card_sub_text, 7);
        sViewsWithIds.put(ResourceIds.card_inner_frame, 8);
        sViewsWithIds.put(ResourceIds.card_mark, 9);
        sViewsWithIds.put(ResourceIds.card_badge, 10);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ProductItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ProductItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order: card_frame (2), card_inner_frame (8), card_image (1), card_badge (10), card_icon
        // (4), cover_image (3), card_mark (9), card_photo (5), card_sub_text (7), card_text (6). A
        // view whose layout type does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (com.moe.image.SimpleImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.moe.image.SimpleImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the scheduled rebind sees a complete binding.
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
            // A nonzero flag means a rebind is still owed.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and value while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field can report a change.
        return false;
    }
}
