/*
 * Builds a ListPageBinding8 from an inflated view tree. The static table tells mapBindings which
 * view id fills which array slot. The constructor then casts each slot to the type the superclass
 * wants and passes the slots in the superclass's parameter order. A dirty flag, guarded by the
 * object's lock, records whether a rebind is pending: the constructor sets it through
 * invalidateAll, and executeBindings clears it. No variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.R;

public class ListPageBindingImpl extends ListPageBinding8 {

    /**
     * mapBindings gets no included-layout table for this layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. The ids fill slots 1 to 26 and leave slot
     * 0 for the root layout, which is why mapBindings is asked for 27 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        //@formatter:off
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.header_icon, 2);
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.list_view, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.arrange_text, 6);
        sViewsWithIds.put(R.id.info_text, 7);
        sViewsWithIds.put(R.id.tags_layout, 8);
        sViewsWithIds.put(R.id.tag_string, 9);
        sViewsWithIds.put(R.id.delete_view, 10);
        sViewsWithIds.put(R.id.filter_view, 11);
        sViewsWithIds.put(R.id.filter_text, 12);
        sViewsWithIds.put(R.id.sort_text, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.grid_view, 15);
        sViewsWithIds.put(R.id.empty_view, 16);
        sViewsWithIds.put(R.id.loading_view, 17);
        sViewsWithIds.put(R.id.arrange_view, 18);
        sViewsWithIds.put(R.id.favorite_view, 19);
        sViewsWithIds.put(R.id.title_text, 20);
        sViewsWithIds.put(R.id.status_text, 21);
        sViewsWithIds.put(R.id.type_text, 22);
        sViewsWithIds.put(R.id.bottom_layout, 23);
        sViewsWithIds.put(R.id.line_view, 24);
        sViewsWithIds.put(R.id.arrow_view, 25);
        sViewsWithIds.put(R.id.share_view, 26);
        //@formatter:on
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    /**
     * Starts at -1, so every bit is set until the constructor runs invalidateAll, which narrows
     * the value to 1.
     */
    public long mDirtyFlags = -1;

    //@formatter:off
    public ListPageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: tool_bar is slot 1, so mapBindings puts the CommonToolBar it finds into
        // bindings[1], and the next constructor passes that view as toolBar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ListPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ListPageBinding8's parameter order, not slot order. For example,
        // header_icon maps to slot 2 and fills the icon parameter, tenth in the list. line_view
        // maps to slot 24 and is passed last as a plain View. A cast to the wrong type fails at
        // construction. fourthText is the Redeem control (info_text, slot 7, as tvRedeem): the view
        // that the coins-coupon collector turns off once the voucher sells out.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.moe.uibase.widget.EmptyView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.moe.image.SimpleImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (com.moe.base.widget.GifCommonLoadView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[24]
            );
        // Slot 0 has no entry in sViewsWithIds; it holds the root ConstraintLayout, which only
        // this subclass stores.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }
    //@formatter:off

    //region ViewDataBinding @formatter:on
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock makes this 64-bit write, and the clear in executeBindings, visible across
            // threads as whole values. requestRebind runs after the lock is released.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    //@formatter:off
    //endregion

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId and keeps nothing, so a setVariable call never reports
        // an unknown variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind; the constructor also
        // passes 0 local fields.
        return false;
    }
}
