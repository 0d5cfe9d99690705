/*
 * Wraps a countdown layout's six views. mapBindings places the five id-listed views at slots 1–5
 * and the root at slot 0, and the constructor casts each one and passes it to the superclass. The
 * only state is the dirty-flag word, which invalidateAll sets and executeBindings clears, because
 * the layout binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

/**
 * 带倒计时页面
 */
public class CountDownListBinding extends CountDownCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The largest slot is 5, hence the size 6 given to mapBindings; adding an id means raising
     * both numbers.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.countDownHeader, 1);
        sViewsWithIds.put(ResourceIds.countDownView, 2);
        sViewsWithIds.put(ResourceIds.countDownIcon, 3);
        sViewsWithIds.put(ResourceIds.countDownTitle, 4);
        sViewsWithIds.put(ResourceIds.countDownList, 5);
    }
    public long mDirtyFlags = -1L;

    public CountDownListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CountDownListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes first and slot 5 fourth, matching the superclass constructor's parameters. A
        // mismatch between different widget types throws ClassCastException when the layout is
        // bound.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.moe.koutlet.util.viewpager.BetterRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.moe.base.widget.CountDownView) bindings[2]
            );
        this.roundLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind only schedules executeBindings, so no view is updated synchronously inside
        // this call.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
