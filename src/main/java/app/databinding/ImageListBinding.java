/*
 * Binds a layout holding a title, a QMUIRoundButton, an icon and a RecyclerView to the fields of
 * RoundButtonItemBinding, and keeps the top-level ConstraintLayout in rootLayout. One pass of
 * mapBindings fills a 5-slot array that the second constructor casts and forwards. The binding has
 * no variables, so invalidateAll and executeBindings only set dirtyFlags to 1 and back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.ResourceIds;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ImageListBinding extends RoundButtonItemBinding {

    public static final IncludedLayouts includes = null;

    /**
     * Four ids fill slots 1 to 4, and slot 0 is the remaining one, so the array passed to
     * mapBindings has size 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIdMap.put(ResourceIds.titleTextView, 1);
        viewIdMap.put(ResourceIds.actionButton, 2);
        viewIdMap.put(ResourceIds.iconImageView, 3);
        viewIdMap.put(ResourceIds.optionRecyclerView, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public ImageListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public ImageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is the icon from slot 3, the option RecyclerView from slot 4, the
        // title from slot 1 and the QMUIRoundButton from slot 2. A different widget class at any
        // of those ids makes the cast fail.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[1]
            , (QMUIRoundButton) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared first, and setRootTag then stores this binding against root so it can
        // be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
         invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole binding step, because no expressions map data to views.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
        // There are no observed fields, so this always reports that nothing needs rebinding.
        return false;
    }
}
