/*
 * Binds dialog_combo_sale without variables or expressions; it finds 12 views by id and hands them
 * to ListBinding. The public constructor asks mapBindings for a 13-slot array, where slot 0 is the
 * root and slots 1 to 12 follow sViewsWithIds. The private constructor casts slots 1 to 12 in
 * order and keeps the root only in mboundView0. mDirtyFlags is read and written under
 * synchronized(this) and stays non-zero from construction or invalidateAll until executeBindings
 * runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.R;

/**
 * Concrete ListBinding for layout dialog_combo_sale: the root and 12 views found by id.
 */
public class SettingsListBinding extends ListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are positions in the bindings array. For example, slot 2 is cast to
        // CheckBox, so the view with that id must be one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.selectBox, 2);
        sViewsWithIds.put(R.id.listContainer, 3);
        sViewsWithIds.put(R.id.emptyHintText, 4);
        sViewsWithIds.put(R.id.itemCountText, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
        sViewsWithIds.put(R.id.backIcon, 7);
        sViewsWithIds.put(R.id.loadingView, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.actionText, 10);
        sViewsWithIds.put(R.id.hintText, 11);
        sViewsWithIds.put(R.id.dividerView, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public SettingsListBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the 12 ids above, and the size must stay at least the highest slot
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SettingsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.moe.uibase.widget.EmptyView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.moe.base.widget.GifCommonLoadView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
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
        // Only posts a rebind; executeBindings is the step that clears the pending state.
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
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and hasPendingBindings then reports false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
