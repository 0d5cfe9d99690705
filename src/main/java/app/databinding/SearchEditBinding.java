/*
 * Binds a form layout with a ConstraintLayout root and nineteen mapped views: a toolbar, form
 * title texts, three labelled inputs with dividers, a submit text and a bottom block with an icon
 * and titles. mapBindings fills a 20-slot array by sViewsWithIds, and the constructor casts slots
 * 1 to 19 to their view types and passes them to EditFormBinding2 in that class's parameter order,
 * keeping slot 0 as rootLayout. With no variables or observed fields, the only state is
 * mDirtyFlags, which is pending after construction and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.moe.koutlet.ResourceIds;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchEditBinding extends EditFormBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table in layout order. Slot 0 is reserved for the root, so the ids take slots 1
     * to 19; a repeated id would overwrite its earlier slot in the SparseIntArray.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.toolbar, 1);
        sViewsWithIds.put(ResourceIds.formLayout, 2);
        sViewsWithIds.put(ResourceIds.formTitle, 3);
        sViewsWithIds.put(ResourceIds.formSubtitle, 4);
        sViewsWithIds.put(ResourceIds.topDivider, 5);
        sViewsWithIds.put(ResourceIds.firstInputLabel, 6);
        sViewsWithIds.put(ResourceIds.firstInput, 7);
        sViewsWithIds.put(ResourceIds.firstDivider, 8);
        sViewsWithIds.put(ResourceIds.secondInputLabel, 9);
        sViewsWithIds.put(ResourceIds.secondInput, 10);
        sViewsWithIds.put(ResourceIds.secondDivider, 11);
        sViewsWithIds.put(ResourceIds.thirdInputLabel, 12);
        sViewsWithIds.put(ResourceIds.thirdInput, 13);
        sViewsWithIds.put(ResourceIds.thirdInputHint, 14);
        sViewsWithIds.put(ResourceIds.submitText, 15);
        sViewsWithIds.put(ResourceIds.bottomLayout, 16);
        sViewsWithIds.put(ResourceIds.bottomIcon, 17);
        sViewsWithIds.put(ResourceIds.bottomTitle, 18);
        sViewsWithIds.put(ResourceIds.bottomSubtitle, 19);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public SearchEditBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the nineteen mapped ids plus the root slot, so adding an id to the table means
        // raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                20, sIncludes, sViewsWithIds
        ));
    }

    public SearchEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: ResourceIds.bottomLayout maps to 16, so bindings[16] is the first view
        // argument. The three EditText slots go in the order 13, 7, 10, that is thirdInput,
        // firstInput, secondInput.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.EditText) bindings[13]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[10]
                , (android.widget.ImageView) bindings[17]
                , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[11]
        );
        // initialize components
        this.rootLayout =
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets mDirtyFlags to 1, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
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
