/*
 * Concrete binding for a list item with a title, a subtitle and an icon in a ConstraintLayout
 * root, supplying the three views ImageTextBinding6 takes. The public constructor sizes the
 * mapBindings array at four: the root plus the three ids in sViewsWithIds. The other constructor
 * casts each slot to its view type. Construction ends with invalidateAll, which marks the binding
 * dirty and schedules executeBindings; that pass only resets the flag because no data is bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public class IconTextItemBinding extends ImageTextBinding6 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.itemTitle, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.itemSubtitle, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.itemIcon, 3);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;
    public IconTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IconTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in reverse order: bindings[3] (itemIcon) goes first as ImageView,
        // then bindings[2] (itemSubtitle) and bindings[1] (itemTitle) as TextViews.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
