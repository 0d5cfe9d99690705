/*
 * Maps an inflated item layout onto typed view fields, with no data variables; the layout is a
 * LinearLayout root holding text views, two CheckBoxes and icons. mapBindings fills an eleven-slot
 * array from sViewsWithIds. The long constructor hands those slots to the superclass in its own
 * parameter order, which does not follow slot order. After construction the only state is
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class CheckItemBinding extends CheckableItemBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.contentLayout, 1);
        sViewsWithIds.put(ResourceIds.itemTitleText, 2);
        sViewsWithIds.put(ResourceIds.subtitleText, 3);
        sViewsWithIds.put(ResourceIds.itemLabelText, 4);
        sViewsWithIds.put(ResourceIds.itemDescText, 5);
        sViewsWithIds.put(ResourceIds.checkBox, 6);
        sViewsWithIds.put(ResourceIds.selectCheckBox, 7);
        sViewsWithIds.put(ResourceIds.selectText, 8);
        sViewsWithIds.put(ResourceIds.selectIcon, 9);
        sViewsWithIds.put(ResourceIds.moreIcon, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootView;

    public CheckItemBinding(DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // 11 slots: the root at 0 and ids at 1 to 10. Adding an id needs a new index in the table
        // and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    public CheckItemBinding(final DataBindingComponent bindingComponent,
                             final View root0, final Object[] bindings) {
        // Arguments go in superclass parameter order, so the first is slot 4 (itemLabelText) and
        // the second is slot 6 (checkBox). Swapping two TextView slots here still compiles but
        // binds the wrong views.
        super(bindingComponent, root0, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[10]
                );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        // Records this binding on root0 so that it can later be looked up from that view.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever requests a rebind.
        return false;
    }
}
