/*
 * Binds a twenty-five-view layout in two steps. The short constructor has mapBindings walk the
 * inflated tree and fill a 25-slot array: slot 0 holds the root and slots 1 to 24 hold the views
 * listed in sViewsWithIds. The long constructor then casts each slot and passes it to
 * OrderDetailBinding. The static table, the array size and the slot numbers used in the
 * constructor must agree. After that, one flag word tracks pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.ResourceIds;

public class DetailBinding3 extends OrderDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        // Example: goodsList maps to 19, so mapBindings puts the view with that id in
        // bindings[19], and the constructor passes it on as the RecyclerView argument. Slot 0 is
        // not listed, because the root is found through its layout tag.
        sViewsWithIds.put(ResourceIds.headerLayout, 1);
        sViewsWithIds.put(ResourceIds.userAvatar, 2);
        sViewsWithIds.put(ResourceIds.userNameText, 3);
        sViewsWithIds.put(ResourceIds.addressLayout, 4);
        sViewsWithIds.put(ResourceIds.addressText, 5);
        sViewsWithIds.put(ResourceIds.contactText, 6);
        sViewsWithIds.put(ResourceIds.phoneText, 7);
        sViewsWithIds.put(ResourceIds.priceText, 8);
        sViewsWithIds.put(ResourceIds.totalText, 9);
        sViewsWithIds.put(ResourceIds.amountText, 10);
        sViewsWithIds.put(ResourceIds.countText, 11);
        sViewsWithIds.put(ResourceIds.dividerLine, 12);
        sViewsWithIds.put(ResourceIds.orderLayout, 13);
        sViewsWithIds.put(ResourceIds.orderNumberText, 14);
        sViewsWithIds.put(ResourceIds.separatorView, 15);
        sViewsWithIds.put(ResourceIds.statusText, 16);
        sViewsWithIds.put(ResourceIds.orderTimeText, 17);
        sViewsWithIds.put(ResourceIds.payTimeText, 18);
        sViewsWithIds.put(ResourceIds.goodsList, 19);
        sViewsWithIds.put(ResourceIds.footerDivider, 20);
        sViewsWithIds.put(ResourceIds.remarkText, 21);
        sViewsWithIds.put(ResourceIds.bottomLayout, 22);
        sViewsWithIds.put(ResourceIds.copyText, 23);
        sViewsWithIds.put(ResourceIds.actionText, 24);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the word to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DetailBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one root slot plus the 24 listed ids, so it must exceed the largest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public DetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. A wrong
        // slot either fails its cast at runtime or quietly hands over another view of the same
        // type, as can happen among the many TextViews.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[1]
                , (SimpleImageView) bindings[2]
                , (RecyclerView) bindings[19]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[18]
                , (TextView) bindings[21]
                , (TextView) bindings[9]
                , (TextView) bindings[16]
                , (View) bindings[20]
                , (View) bindings[12]
                , (View) bindings[15]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag stores this binding on the root view,
        // so DataBindingUtil can later return it for that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all share.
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Accepts any variableId and stores nothing; the result is always true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field, so no observed change schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
