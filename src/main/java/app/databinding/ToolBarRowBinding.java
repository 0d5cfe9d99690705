/*
 * Concrete binding for the toolbar row layout. mapBindings fills a ten-slot array from the root
 * using the nine ids in viewsWithIds. The constructor passes those views to TitleRowBinding and
 * keeps the root LinearLayout in rootView. Construction ends with invalidateAll, which sets the
 * dirty flag and requests a rebind. executeBindings then only clears the flag, because the layout
 * has no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.widget.header.CommonToolBar;

public class ToolBarRowBinding extends TitleRowBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(com.moe.koutlet.ResourceIds.toolBar, 1);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.iconImage, 2);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.countText, 3);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.nameText, 4);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.statusText, 5);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.priceText, 6);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.subtitleText, 7);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.valueText, 8);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.dateText, 9);
    }

    @NonNull
    public final LinearLayout rootView;
    public long dirtyFlags = -1L;


    public ToolBarRowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine registered ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    public ToolBarRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order, not slot order: nameText is slot 4, valueText
        // 8, dateText 9, then statusText 5 and iconImage 2.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[5], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[7], (CommonToolBar) bindings[1]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts and ignores any id and value, and returns true regardless.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }
}
