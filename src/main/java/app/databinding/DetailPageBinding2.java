/*
 * Connects the views of one inflated layout to the fields declared by PageDetailBinding. The
 * root-only constructor walks the view tree once and places each view whose id is in viewIdMap
 * into a 24-slot array. The second constructor casts those slots and passes them to the parent in
 * the parent's parameter order. There are no layout variables or observed fields, so the rebind
 * cycle only moves dirtyFlags from 1 at construction to 0 once executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class DetailPageBinding2 extends PageDetailBinding {

    public static final IncludedLayouts includes = null;

    /**
     * No entry fills slot 0, and the highest slot is 23, so mapBindings is given an array size of
     * 24. Changing a slot number here also changes which cast in the second constructor receives
     * that view.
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
        viewIdMap.put(ResourceIds.summaryLabelView, 8);
        viewIdMap.put(ResourceIds.summaryValueView, 9);
        viewIdMap.put(ResourceIds.actionView, 10);
        viewIdMap.put(ResourceIds.firstLabelView, 11);
        viewIdMap.put(ResourceIds.firstValueView, 12);
        viewIdMap.put(ResourceIds.secondLabelView, 13);
        viewIdMap.put(ResourceIds.secondValueView, 14);
        viewIdMap.put(ResourceIds.remarkView, 15);
        viewIdMap.put(ResourceIds.tipView, 16);
        viewIdMap.put(ResourceIds.entryLayout, 17);
        viewIdMap.put(ResourceIds.entryTitleView, 18);
        viewIdMap.put(ResourceIds.entryIconView, 19);
        viewIdMap.put(ResourceIds.headerLayout, 20);
        viewIdMap.put(ResourceIds.headerTitleView, 21);
        viewIdMap.put(ResourceIds.headerIconView, 22);
        viewIdMap.put(ResourceIds.headerBadgeView, 23);
    }

    /**
     * Any nonzero value means a rebind is pending. The -1 lasts only until the constructor's
     * invalidateAll sets 1, and executeBindings then sets 0.
     */
    public long dirtyFlags = -1;

    public DetailPageBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings leaves a slot null when no view with that id is found under root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, viewIdMap));
    }

    public DetailPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, and each cast must match
        // the view class at that id or a ClassCastException is thrown. For example, the parent's
        // first parameter, labelSecond, receives slot 10 (the actionView id), and its actionButton
        // parameter receives slot 5 (the orderView id).
        super(bindingComponent, root, 0
            , (TextView) bindings[10], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[17], (TextView) bindings[6], (ImageView) bindings[22]
            , (ImageView) bindings[19], (ImageView) bindings[23], (LinearLayout) bindings[1]
            , (TextView) bindings[9], (TextView) bindings[4], (ConstraintLayout) bindings[7]
            , (TextView) bindings[21], (TextView) bindings[18], (TextView) bindings[15]
            , (QMUIRoundButton) bindings[5], (TextView) bindings[13], (TextView) bindings[14]
            , (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[2]
            , (TextView) bindings[16], (TextView) bindings[3], (TextView) bindings[8]);
        // contentLayout holds slot 0, the one view not found through viewIdMap. Its tag is cleared
        // before setRootTag attaches this binding to root.
        this.contentLayout.setTag(null);
        setRootTag(root);
         invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no binding expressions, so running the bindings only clears the pending flag
        // and changes no view.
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
        // With no layout variables, the id and value are ignored and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change report triggers
        // a rebind.
        return false;
    }
}
