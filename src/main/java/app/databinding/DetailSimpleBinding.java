/*
 * Binds the views of one layout to the twelve fields of PageOrderBinding. The root-only
 * constructor collects the views whose ids are in viewIdMap into a 12-slot array, and the second
 * constructor casts them and forwards them to the parent. The only state is dirtyFlags:
 * invalidateAll sets it to 1 and executeBindings clears it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class DetailSimpleBinding extends PageOrderBinding {

    public static final IncludedLayouts includes = null;

    /**
     * Slots run from 1 to 11, with slot 0 left for the view not listed here, which gives the size
     * 12 passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIdMap.put(ResourceIds.infoLayout, 1);
        viewIdMap.put(ResourceIds.agencyNameView, 2);
        viewIdMap.put(ResourceIds.agencyCodeView, 3);
        viewIdMap.put(ResourceIds.descriptionView, 4);
        viewIdMap.put(ResourceIds.orderView, 5);
        viewIdMap.put(ResourceIds.hintView, 6);
        viewIdMap.put(ResourceIds.bottomLayout, 7);
        viewIdMap.put(ResourceIds.detailLayout, 8);
        viewIdMap.put(ResourceIds.summaryLabelView, 9);
        viewIdMap.put(ResourceIds.summaryValueView, 10);
        viewIdMap.put(ResourceIds.actionView, 11);
    }

    public long dirtyFlags = -1;

    public DetailSimpleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }

    public DetailSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order decides the argument order. actionTitleView gets slot 11
        // (the actionView id), detailLayout gets slot 8, and orderView gets slot 5, cast to
        // QMUIRoundButton. A view of another class at any of these ids makes its cast throw.
        super(bindingComponent, root, 0
            , (TextView) bindings[11], (ConstraintLayout) bindings[0], (TextView) bindings[6]
            , (LinearLayout) bindings[1], (LinearLayout) bindings[8], (TextView) bindings[10]
            , (TextView) bindings[4], (ConstraintLayout) bindings[7], (QMUIRoundButton) bindings[5]
            , (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[9]);
        this.contentLayout.setTag(null);
        setRootTag(root);
         // This runs last, so every field is already assigned when the rebind is requested.
         invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that its writers take, so a value set on
            // another thread is seen here.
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
        // Every variable id is accepted and ignored, since this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
