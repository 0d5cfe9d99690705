/*
 * Binds a header layout with an app bar, a title bar with back, search and menu icons, a search
 * input, four header sections, filter, action and option button groups with their texts, and two
 * result lists. mapBindings fills 29 slots from the root and a 28-entry id table. The constructor
 * casts each slot into the superclass's parameter order and keeps the root. The binding has no
 * variables, so its state is one dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ProfileHeaderBinding3 extends MainAppBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.titleBar, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.headerBackIcon, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.searchIcon, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.searchInput, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.headerMenuIcon, 5);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.appBar, 6);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.headerSectionFirst, 7);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.headerSectionSecond, 8);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.headerSectionThird, 9);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.headerSectionFourth, 10);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.headerTitleText, 11);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.headerSubtitleText, 12);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.headerDividerFirst, 13);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.headerDividerSecond, 14);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.filterLayoutFirst, 15);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.filterButtonFirst, 16);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.filterButtonSecond, 17);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.filterText, 18);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.actionLayoutFirst, 19);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.actionButtonFirst, 20);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.actionButtonSecond, 21);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.actionText, 22);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.actionLayoutSecond, 23);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.optionButtonFirst, 24);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.optionButtonSecond, 25);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.optionText, 26);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.resultListFirst, 27);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.resultListSecond, 28);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ProfileHeaderBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots are 28 listed ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includedLayouts, sViewsWithIds));
    }
    public ProfileHeaderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order (6, 2, 21, 20, ...) to fit the superclass's parameters.
        // There are eight ConstraintLayouts, six QMUIRoundButtons and five TextViews among them,
        // so two casts of the same type can be swapped without any error while wiring the wrong
        // views. Every slot from 1 to 28 is used exactly once.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[6]
            , (ImageView) bindings[2]
            , (QMUIRoundButton) bindings[21]
            , (QMUIRoundButton) bindings[20]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[5]
            , (QMUIRoundButton) bindings[25]
            , (QMUIRoundButton) bindings[24]
            , (View) bindings[13]
            , (View) bindings[14]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[15]
            , (QMUIRoundButton) bindings[17]
            , (QMUIRoundButton) bindings[16]
            , (RecyclerView) bindings[27]
            , (RecyclerView) bindings[28]
            , (EditText) bindings[4]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[22]
            , (TextView) bindings[26]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // Slot 0 is the root ConstraintLayout, kept here rather than passed to the superclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, which replaces the tag cleared on the line above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks the one pending rebind; requestRebind then asks
                // ViewDataBinding to run it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done under the lock so it sees the latest value written by invalidateAll
            // or executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are defined for this layout; every call is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases because the local field count passed to super is 0.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
