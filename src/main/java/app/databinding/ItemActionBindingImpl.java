/*
 * Binds an item layout with a QMUIFrameLayout root. The first constructor collects the root and
 * six id-tagged views into a seven-slot array, and the second pulls them out by fixed index in the
 * order ItemActionBinding2's constructor declares. The only state is mDirtyFlags: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, writing no view since
 * nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class ItemActionBindingImpl extends ItemActionBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the ids here, not the constructor's order; the second constructor
        // reorders them.
        sViewsWithIds.put(ResourceIds.title_text, 1);
        sViewsWithIds.put(ResourceIds.count_text, 2);
        sViewsWithIds.put(ResourceIds.icon, 3);
        sViewsWithIds.put(ResourceIds.tag_text, 4);
        sViewsWithIds.put(ResourceIds.subtitle_text, 5);
        sViewsWithIds.put(ResourceIds.follow_button, 6);
    }
    @NonNull
    public final com.qmuiteam.qmui.layout.QMUIFrameLayout root;

    public ItemActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: follow_button in slot 6 is passed first as followButton, icon in slot 3 as icon,
        // title_text in slot 1 as titleText, subtitle_text in slot 5 as subtitleText, count_text
        // in slot 2 as countText and tag_text in slot 4 as tagText.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (com.moe.image.SimpleImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.root = (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[0];
        // Clears the root's inflated tag before setRootTag stores this binding there.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // With only a default branch, every variable id is rejected with false.
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first; any nonzero value means a bind is pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
