/*
 * Binds a constraint layout to the fields of FormScrollBinding and keeps the root in rootLayout.
 * The layout holds a toolbar, a scroll view, four texts, an edit field, two plain views and a
 * round button. The short constructor has mapBindings fill eleven slots in one walk of the tree
 * using the static id table. The long constructor casts each slot into the parent's argument
 * order, clears the root's tag, attaches the binding to the root and queues a first rebind. That
 * rebind only clears flags, since no variables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class ScrollFormBinding3 extends FormScrollBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.toolbar, 1);
        sViewsWithIds.put(ResourceIds.formFourthText, 2);
        sViewsWithIds.put(ResourceIds.formFirstText, 3);
        sViewsWithIds.put(ResourceIds.formSecondView, 4);
        sViewsWithIds.put(ResourceIds.formInput, 5);
        sViewsWithIds.put(ResourceIds.formFirstView, 6);
        sViewsWithIds.put(ResourceIds.formButton, 7);
        sViewsWithIds.put(ResourceIds.formSecondText, 8);
        sViewsWithIds.put(ResourceIds.scrollView, 9);
        // Slot numbers follow no visual order, so the casts below pick them by number. For
        // example, the first, second, third and fourth texts are slots 3, 8, 10 and 2.
        sViewsWithIds.put(ResourceIds.formThirdText, 10);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ScrollFormBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ScrollFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 4, formFirstView and formSecondView, are both cast to plain View. A wrong
        // slot number for either raises no cast error and simply binds the other view.
        super(bindingComponent, root, 0
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
                , (android.widget.EditText) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.ScrollView) bindings[9]
                , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clears every pending bit; nothing more is needed because no expression reads
                // data.
                mDirtyFlags = 0;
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
