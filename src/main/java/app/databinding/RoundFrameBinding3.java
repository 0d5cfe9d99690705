/*
 * Binds a card layout to typed fields, with no data variables. Its root is itself a
 * QMUIRoundFrameLayout, holding a title, a content ConstraintLayout, an icon and two more texts.
 * Unlike the other bindings it keeps no mRootView: slot 0 goes to the superclass as one of its
 * view arguments.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class RoundFrameBinding3 extends RoundFrameBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.cardTitleText, 1);
        sViewsWithIds.put(ResourceIds.cardContentLayout, 2);
        sViewsWithIds.put(ResourceIds.cardIcon, 3);
        sViewsWithIds.put(ResourceIds.cardDescText, 4);
        sViewsWithIds.put(ResourceIds.cardActionText, 5);
    }

    public RoundFrameBinding3(DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // 6 slots: the root at 0 plus five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    public RoundFrameBinding3(final DataBindingComponent bindingComponent,
                               final View root0, final Object[] bindings) {
        // Slot 0, the root, is passed as the second view argument, so the root layout must be a
        // QMUIRoundFrameLayout or the cast throws.
        super(bindingComponent, root0, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                );
        // container is an inherited field; its tag is cleared before setRootTag attaches this
        // binding to root0.
        this.container.setTag(null);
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
            // Ignores its arguments and reports true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
