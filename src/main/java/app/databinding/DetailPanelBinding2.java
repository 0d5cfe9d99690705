/*
 * Binds a detail panel layout: mapBindings fills a 16-slot array from the root view, and the
 * second constructor casts slots 1 to 15 into text, image, linear layout, constraint layout and
 * round button views for the parent binding. Slot 0 is kept here as its own root field. The dirty
 * flag tracks only whether a rebind is pending, since no variables or observable fields feed any
 * view.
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

public class DetailPanelBinding2 extends DetailPanelBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * These slot numbers decide where each view lands in the array; ResourceIds.rootLayout takes
     * slot 4 and is a different view from the slot-0 root.
     */
    public static final SparseIntArray sViewsWithIds
         = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.headerImage, 1);
        sViewsWithIds.put(ResourceIds.badgeImage, 2);
        sViewsWithIds.put(ResourceIds.nameText, 3);
        sViewsWithIds.put(ResourceIds.rootLayout, 4);
        sViewsWithIds.put(ResourceIds.leftPanel, 5);
        sViewsWithIds.put(ResourceIds.labelText, 6);
        sViewsWithIds.put(ResourceIds.priceView, 7);
        sViewsWithIds.put(ResourceIds.footerView, 8);
        sViewsWithIds.put(ResourceIds.countView, 9);
        sViewsWithIds.put(ResourceIds.titleView, 10);
        sViewsWithIds.put(ResourceIds.contentLayout, 11);
        sViewsWithIds.put(ResourceIds.rightPanel, 12);
        sViewsWithIds.put(ResourceIds.badgeView, 13);
        sViewsWithIds.put(ResourceIds.subtitleView, 14);
        sViewsWithIds.put(ResourceIds.noteText, 15);
    }
    // views
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    /**
     * Holds -1 at construction, 1 after invalidateAll and 0 after executeBindings;
     * hasPendingBindings reports any nonzero value.
     */
    public long mDirtyFlags = -1;
    public DetailPanelBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slot 0 for the root plus the fifteen mapped ids, so the highest index, 15,
        // stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public DetailPanelBinding2(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // The 0 passed to the parent is the local field count, so no observable field listeners
        // are set up, which matches onFieldChange returning false for every call.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[11]
            , (QMUIRoundButton) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root before setRootTag attaches this
        // binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No variable is declared, so the value is neither stored nor used, and true is returned for
     * every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
