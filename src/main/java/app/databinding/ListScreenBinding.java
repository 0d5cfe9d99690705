/*
 * Binds a list screen layout whose root ConstraintLayout holds a toolbar, a header, a profile
 * block, a RecyclerView and four labelled rows, and passes 34 views to MainLayoutBinding.
 * mapBindings walks the tree once and fills a 35-slot array using sViewsWithIds. The
 * three-argument constructor then casts each slot into the parent's parameter order, clears the
 * root tag and records this binding on the root. Afterwards mDirtyFlags is the only shared state:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings
 * clears it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.widget.header.CommonToolBar;

public class ListScreenBinding extends MainLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns consecutive slots 1 to 34 in layout order, leaving 0 for the root. For example,
        // listRecyclerView gets 8 and listFourthRowSubText gets 34. Adding a view means taking the
        // next free number here and raising the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.toolBar, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listHeaderLayout, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listAvatarImage, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listProfileLayout, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listInfoLayout, 5);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listNameText, 6);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listActionImage, 7);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listRecyclerView, 8);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listTitleText, 9);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listTitleDivider, 10);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listSummaryText, 11);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listLabelText, 12);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listCountText, 13);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listTotalText, 14);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listContentLayout, 15);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listHintText, 16);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listInfoText, 17);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listIconImage, 18);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listDetailText, 19);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listFirstRowLayout, 20);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listFirstRowText, 21);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listFirstRowSubText, 22);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listFirstRowDivider, 23);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listSecondRowLayout, 24);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listSecondRowText, 25);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listSecondRowSubText, 26);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listSecondRowDivider, 27);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listThirdRowLayout, 28);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listThirdRowText, 29);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listThirdRowSubText, 30);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listThirdRowDivider, 31);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listFourthRowLayout, 32);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listFourthRowText, 33);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.listFourthRowSubText, 34);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ListScreenBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 35 equals the 34 mapped ids plus the root slot, that is, the highest index
        // used plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. The first four are the
        // ConstraintLayouts at 15, 5, 2 and 4. The row LinearLayouts come in the order 20, 32, 28,
        // 24, that is first, fourth, third, then second row. The four divider Views at 10, 23, 27
        // and 31 come last. A type mismatch at any slot throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (SimpleImageView) bindings[3]
            , (ImageView) bindings[18]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[24]
            , (RecyclerView) bindings[8]
            , (CommonToolBar) bindings[1]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[12]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[6]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (View) bindings[10]
            , (View) bindings[23]
            , (View) bindings[27]
            , (View) bindings[31]
            );
        // The root at slot 0 is kept in its own field because the parent receives only the 34
        // inner views.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to 0x1
        // before scheduling the first binding pass.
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
    public void executeBindings() {
        synchronized(this) {
            // No variables or expressions are bound in this layout, so resetting the flags
            // finishes the pass.
            mDirtyFlags = 0L;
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
        // Returns false, so changes in observed fields never trigger a rebind.
        return false;
    }
}
