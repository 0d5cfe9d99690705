/*
 * Binds a 27-view layout to DetailBinding2 by locating each view once and passing it to the
 * superclass constructor in a fixed order. The public constructor has mapBindings fill a 28-slot
 * array from the id table. The private one casts slots 1 to 27, in order, into the superclass's
 * parameters and keeps slot 0, the ConstraintLayout root, for itself. The layout has no variables,
 * so the dirty flag is the only state: invalidation sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.R;

/**
 * Concrete DetailBinding2 for layout frag_cart: the root and 27 views found by id.
 */
public class HomeTabBinding extends DetailBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here double as argument positions below: the view mapped to slot n is the
        // nth view argument of the superclass constructor. For example, loadingView at slot 11
        // becomes the eleventh argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coverImage, 1);
        sViewsWithIds.put(R.id.infoRow, 2);
        sViewsWithIds.put(R.id.nameText, 3);
        sViewsWithIds.put(R.id.headerLayout, 4);
        sViewsWithIds.put(R.id.itemList, 5);
        sViewsWithIds.put(R.id.priceText, 6);
        sViewsWithIds.put(R.id.bottomLayout, 7);
        sViewsWithIds.put(R.id.actionButton, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.shareIcon, 10);
        sViewsWithIds.put(R.id.loadingView, 11);
        sViewsWithIds.put(R.id.overlayView, 12);
        sViewsWithIds.put(R.id.fragmentHost, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.statusText, 15);
        sViewsWithIds.put(R.id.descText, 16);
        sViewsWithIds.put(R.id.tabLayout, 17);
        sViewsWithIds.put(R.id.tabText, 18);
        sViewsWithIds.put(R.id.footerLayout, 19);
        sViewsWithIds.put(R.id.arrowIcon, 20);
        sViewsWithIds.put(R.id.dateText, 21);
        sViewsWithIds.put(R.id.summaryText, 22);
        sViewsWithIds.put(R.id.tagText, 23);
        sViewsWithIds.put(R.id.titleText, 24);
        sViewsWithIds.put(R.id.subtitleText, 25);
        sViewsWithIds.put(R.id.labelText, 26);
        sViewsWithIds.put(R.id.noteText, 27);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1L sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HomeTabBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root plus 27 ids; mapBindings sizes its result array from this count, so the
        // count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private HomeTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the number of observed fields, which matches onFieldChange ignoring
        // every change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.moe.base.widget.GifCommonLoadView) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's tag from the root, so that setRootTag, called next, can store this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind through requestRebind; with no expressions to evaluate, the
        // rebind only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under the same monitor that hasPendingBindings and executeBindings use.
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
        // Any variable id is accepted and its value dropped; nothing here reads it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Setting 0 ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
