/*
 * Concrete binding for the phone-and-code form declared by CountDownFormBinding. The public
 * constructor calls mapBindings to walk the root view and fill a seven-slot array: the root goes
 * to slot 0 and each id-bearing view goes to its slot from sViewsWithIds. The second constructor
 * then casts those slots into the parent's fields. Nothing is bound from data: executeBindings
 * only clears the dirty flag that invalidateAll set, and no variables or observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public class FormToolbarBinding extends CountDownFormBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers select constructor arguments: the view with id countDown lands in
        // bindings[4], which the constructor casts to CountDownView and passes as countDownView.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.formToolBar, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.codeInput, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.phoneInput, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.countDown, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.sendCode, 5);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.agreement, 6);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Starts at -1, and invalidateAll in the constructor sets it to 1, so hasPendingBindings stays
     * true until the first executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;
    public FormToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FormToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.moe.base.widget.CountDownView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read; setRootTag then records this binding on the
        // root view so DataBindingUtil.getBinding can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags consistent with hasPendingBindings and
        // executeBindings. requestRebind is called outside the lock and schedules executeBindings
        // rather than running it immediately.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
