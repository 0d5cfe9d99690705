/*
 * Binds a form layout with a title bar, rows, a rating bar, an input, a list, a check box and a
 * footer text. mapBindings fills a 12-slot array from the root and the id table, and the second
 * constructor casts each slot and passes it to the superclass. The binding holds no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit
 * under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.RatingBar;
import com.moe.koutlet.widget.header.CommonToolBar;

public class FormItemBinding extends SearchBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.titleBar, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.formFirstRow, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.formSecondRow, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.formRating, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.formInputLabel, 5);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.formInput, 6);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.formListLabel, 7);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.formList, 8);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.formOptionRow, 9);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.formCheckBox, 10);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.formFooterText, 11);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public FormItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots: eleven ids at slots 1 to 11, plus the root LinearLayout at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, sViewsWithIds));
    }
    public FormItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several arguments share a type: slots 5, 7 and 11 are TextViews, and slots 2, 3 and 9
        // are LinearLayouts. Swapping two casts of the same type still compiles and runs, but it
        // puts the wrong view into the superclass field, so keep each slot as written.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[3]
            , (CheckBox) bindings[10]
            , (RecyclerView) bindings[8]
            , (LinearLayout) bindings[2]
            , (RatingBar) bindings[4]
            , (TextView) bindings[11]
            , (CommonToolBar) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Cleared once the root has been found, before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks ViewDataBinding to schedule a rebind;
     * executeBindings clears the bit again.
     */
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id and value are ignored and true is always
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
