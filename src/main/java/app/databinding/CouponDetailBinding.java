/*
 * Binds the coupon detail layout. A static table maps 21 view ids to slots 1 to 21. The
 * one-argument constructor has mapBindings walk the view tree into a 22-slot array, with slot 0
 * holding the root LinearLayout. The array constructor casts the slots into the CountDownBinding
 * superclass constructor, keeps the root, tags it with this binding and marks it dirty. No
 * variables or observable fields are handled, so executeBindings only clears the flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.moe.koutlet.ResourceIds;

public class CouponDetailBinding extends CountDownBinding{
    /**
     * No included layouts are declared, so mapBindings resolves views from this tree alone.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views

    @NonNull
    public final LinearLayout rootLayout10;

    /**
     * Starts with every bit set, so a binding counts as pending even before invalidateAll first
     * runs; every later read and write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    // view ids mapped to their binding indexes
    static {
        // Each number is an index into the bindings array; a slot whose view is absent from the
        // inflated tree stays null, and the cast below passes that null on.
        sViewsWithIds.put(ResourceIds.couponDetailText1, 1);
        sViewsWithIds.put(ResourceIds.couponDetailText2, 2);
        sViewsWithIds.put(ResourceIds.couponDetailLayout3, 3);
        sViewsWithIds.put(ResourceIds.couponDetailCountDown, 4);
        sViewsWithIds.put(ResourceIds.couponDetailRoundLayout5, 5);
        sViewsWithIds.put(ResourceIds.couponDetailButton6, 6);
        sViewsWithIds.put(ResourceIds.couponDetailRoundLayout7, 7);
        sViewsWithIds.put(ResourceIds.couponDetailButton8, 8);
        sViewsWithIds.put(ResourceIds.couponDetailLayout9, 9);
        sViewsWithIds.put(ResourceIds.couponDetailFrame, 10);
        sViewsWithIds.put(ResourceIds.couponDetailImage, 11);
        sViewsWithIds.put(ResourceIds.couponDetailLayout12, 12);
        sViewsWithIds.put(ResourceIds.couponDetailText13, 13);
        sViewsWithIds.put(ResourceIds.couponDetailText14, 14);
        sViewsWithIds.put(ResourceIds.couponDetailText15, 15);
        sViewsWithIds.put(ResourceIds.couponDetailText16, 16);
        sViewsWithIds.put(ResourceIds.couponDetailText17, 17);
        sViewsWithIds.put(ResourceIds.couponDetailText18, 18);
        sViewsWithIds.put(ResourceIds.couponDetailText19, 19);
        sViewsWithIds.put(ResourceIds.couponDetailText20, 20);
        sViewsWithIds.put(ResourceIds.couponDetailText21, 21);
    }

    public CouponDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 is one more than the highest slot, 21, which leaves room for slot 0, the
        // root, which is not in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public CouponDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so slot 12 comes
        // first and slot 4 appears sixteenth; each cast must match the view type really found at
        // that slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[21]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[18]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[7]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5]
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[1]
                , (com.moe.base.widget.CountDownView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
                , (android.widget.TextView) bindings[20]
                );
        this.rootLayout10 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings place the root in slot 0, a slot the id table does
        // not cover.
        this.rootLayout10.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Sets the dirty flag and asks the library to schedule executeBindings; it comes last so
        // every field is assigned before a rebind can run.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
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
                mDirtyFlags = 0x1L;
            }
        requestRebind();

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
