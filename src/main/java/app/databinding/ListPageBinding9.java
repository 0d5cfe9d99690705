/*
 * Looks up ten views by id under a ConstraintLayout root and passes them to RefreshListBinding21,
 * keeping the root in mboundView0. Declares no variables and observes no fields. Its update cycle
 * is a single dirty bit that invalidateAll raises and executeBindings clears, with
 * hasPendingBindings reading that bit under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.moe.koutlet.R;

public class ListPageBinding9 extends RefreshListBinding21 {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.image_left, 1);
        viewIdMap.put(R.id.text_title, 2);
        viewIdMap.put(R.id.layout_attached, 3);
        viewIdMap.put(R.id.layout_header, 4);
        viewIdMap.put(R.id.layout_error, 5);
        viewIdMap.put(R.id.image_shadow, 6);
        viewIdMap.put(R.id.layout_loading, 7);
        viewIdMap.put(R.id.layout_indicators, 8);
        viewIdMap.put(R.id.text_message, 9);
        viewIdMap.put(R.id.text_detail, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListPageBinding9(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }
    public ListPageBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: slot 6 goes first as a plain View, then
        // slots 3, 7 and 5 as ConstraintLayouts. Next come slot 4 as the EmptyView, 8 as an
        // ImageView, 1 as the SmartRefreshLayout and 2 as the RecyclerView. Slots 10 and 9 close
        // the list as TextViews.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.moe.uibase.widget.EmptyView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Locks on this like invalidateAll and executeBindings, so a flag written on one thread is
        // seen by a check on another.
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
        // No field is observed, so a change notification never marks this binding dirty.
        return false;
    }
}
