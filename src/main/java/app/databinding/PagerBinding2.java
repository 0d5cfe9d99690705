/*
 * Builds a PagerBindingBase over a layout with a ViewPager2, a QMUIRoundButton and a hint
 * TextView. mapBindings fills four slots: the three listed ids, plus the root at slot 0. The
 * constructor casts each slot before handing it to the superclass. Binding state is a single dirty
 * flag that is read and written under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.R;

public class PagerBinding2 extends PagerBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        //@formatter:off
        sViewsWithIds.put(R.id.content_pager, 1);
        sViewsWithIds.put(R.id.action_button, 2);
        sViewsWithIds.put(R.id.hint_text, 3);
        //@formatter:on
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public long mDirtyFlags = -1;

    //@formatter:off
    public PagerBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is pager (slot 1), hint text (slot 3), then button (slot 2), matching the
        // superclass parameters. Swapping the last two would make the casts fail at construction.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            );
        // The root ConstraintLayout from slot 0, which only this class keeps.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    //@formatter:off

    //region ViewDataBinding @formatter:on
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 means a rebind is pending; executeBindings resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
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
    //@formatter:off
    //endregion

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change causes a rebind.
        return false;
    }
}
