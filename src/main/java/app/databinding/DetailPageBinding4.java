/*
 * Binds the detail page layout to typed view references. A static table assigns each view id a
 * slot in a 78-entry array, mapBindings fills that array from the inflated tree, and the array
 * constructor passes the slots to DetailPageBinding3 as typed views while keeping slot 0 as the
 * root. The binding has no variables or expressions, so its update cycle only moves a dirty flag:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without writing to any view. These methods read and write the flag only while holding
 * the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.base.widget.RatingBar;
import com.youth.banner.Banner;

public class DetailPageBinding4 extends DetailPageBinding3 {

    /**
     * Null tells mapBindings there are no included layouts to track, so only the ids below decide
     * where views land.
     */
    public static final IncludedLayouts sIncludes = null;
    /**
     * One table is shared by all instances and is filled once by the static block, which class
     * initialization finishes before any constructor can read it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // binding index of each view that has an id
    static {
        // The key is the view's resource id and the value is its array slot. Slot 0 is left free
        // for the root, so numbering starts at 1. Here the view with id detailCoordinatorLayout
        // lands in bindings[1], which the constructor casts to CoordinatorLayout.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailCoordinatorLayout, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailAppBarLayout, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailRelativeLayout3, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailBanner, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTextView5, 5);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailLinearLayout6, 6);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailConstraintLayout7, 7);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTextView8, 8);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailConstraintLayout9, 9);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTextView10, 10);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailLinearLayout11, 11);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTextView12, 12);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailLinearLayout13, 13);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTextView14, 14);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTextView15, 15);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTextView16, 16);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailLinearLayout17, 17);
        // Slot 18 becomes the RatingBar argument to the superclass. The cast succeeds only if the
        // view carrying this id really is that widget class; otherwise construction throws
        // ClassCastException.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.ratingBar, 18);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTextView19, 19);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailConstraintLayout20, 20);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailRoundLinearLayout21, 21);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTextView22, 22);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailRoundLinearLayout23, 23);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTextView24, 24);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailLinearLayout25, 25);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTextView26, 26);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailRoundFrameLayout, 27);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailImageView28, 28);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTextView29, 29);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailConstraintLayout30, 30);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailImageView31, 31);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailMarqueeTextView, 32);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailImageView33, 33);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailLinearLayout34, 34);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTextView35, 35);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailRelativeLayout36, 36);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailFragmentContainer37, 37);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailLinearLayout38, 38);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTextView39, 39);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTextView40, 40);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailLinearLayout41, 41);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailRelativeLayout42, 42);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailLinearLayout43, 43);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailRelativeLayout44, 44);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailRelativeLayout45, 45);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailConstraintLayout46, 46);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTextView47, 47);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailRoundButton, 48);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailImageView49, 49);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTextView50, 50);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTextView51, 51);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTextView52, 52);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTextView53, 53);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTextView54, 54);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailImageView55, 55);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailLinearLayout56, 56);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTextView57, 57);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailLinearLayout58, 58);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailRelativeLayout59, 59);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailRecyclerView, 60);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailLinearLayout61, 61);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailFrameLayout, 62);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailFragmentContainer63, 63);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailView, 64);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.toolBar, 65);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailLinearLayout66, 66);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailLinearLayout67, 67);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.submitBar, 68);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailLinearLayout69, 69);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailImageView70, 70);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTextView71, 71);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailConstraintLayout72, 72);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailImageView73, 73);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTextView74, 74);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailConstraintLayout75, 75);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTextView76, 76);
        // Slot 77 is the highest used, which is why the constructor asks mapBindings for 78
        // entries. A new view at slot 78 would need that count raised to 79.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.loadView, 77);
    }

    // views
    @NonNull
    public final ConstraintLayout mRoot;
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public DetailPageBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        // 78 is the root in slot 0 plus slots 1 through 77. An id not found under root leaves its
        // slot null, and the casts in the other constructor pass that null through unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 of the array must hold the root ConstraintLayout, because the body casts it and then
     * calls a method on it.
     */
    public DetailPageBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views follow the 0 in the order DetailPageBinding3's constructor declares its
        // parameters, not in slot order: bindings[2], the app bar, comes first and bindings[1],
        // the coordinator, comes eighth. Swapping two arguments of the same type still compiles
        // but assigns the views to the wrong superclass fields.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.NestAppBarLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (ConstraintLayout) bindings[72]
                , (ConstraintLayout) bindings[30]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[46]
                , (ConstraintLayout) bindings[75]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[13]
                , (TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[61]
                , (TextView) bindings[12]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[27]
                , (Banner) bindings[4]
                , (TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[73]
                , (android.widget.ImageView) bindings[70]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.ImageView) bindings[55]
                , (ConstraintLayout) bindings[7]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[17]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[25]
                , (GifCommonLoadView) bindings[77]
                , (android.widget.RelativeLayout) bindings[36]
                , (ConstraintLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[59]
                , (android.widget.LinearLayout) bindings[41]
                , (TextView) bindings[40]
                , (android.widget.LinearLayout) bindings[11]
                , (TextView) bindings[15]
                , (android.widget.LinearLayout) bindings[43]
                , (TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[69]
                , (TextView) bindings[71]
                , (RatingBar) bindings[18]
                , (androidx.fragment.app.FragmentContainerView) bindings[63]
                , (android.widget.RelativeLayout) bindings[44]
                , (android.widget.LinearLayout) bindings[56]
                , (androidx.recyclerview.widget.RecyclerView) bindings[60]
                , (TextView) bindings[57]
                , (TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[67]
                , (android.widget.RelativeLayout) bindings[45]
                , (android.widget.RelativeLayout) bindings[42]
                , (android.view.View) bindings[64]
                , (android.widget.LinearLayout) bindings[66]
                , (com.moe.koutlet.widget.submit.SubmitBar) bindings[68]
                , (com.moe.koutlet.widget.header.CommonToolBar) bindings[65]
                , (TextView) bindings[53]
                , (TextView) bindings[22]
                , (TextView) bindings[74]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[48]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[50]
                , (com.moe.koutlet.widget.MarqueeTextView) bindings[32]
                , (TextView) bindings[51]
                , (TextView) bindings[52]
                , (TextView) bindings[24]
                , (TextView) bindings[26]
                , (TextView) bindings[47]
                , (TextView) bindings[54]
                , (TextView) bindings[76]
                , (android.widget.LinearLayout) bindings[38]
                , (TextView) bindings[39]
                , (android.widget.LinearLayout) bindings[58]
                , (TextView) bindings[29]
                , (androidx.fragment.app.FragmentContainerView) bindings[37]
                , (android.widget.LinearLayout) bindings[34]
                , (TextView) bindings[35]
                , (android.widget.FrameLayout) bindings[62]
        );
        // The root is kept only in this class. A differently typed slot 0 fails here with
        // ClassCastException, and a null one fails on the next line.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. mapBindings has already run, so the tag is no longer needed
        // to locate views.
        this.mRoot.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Runs last, so the first rebind is requested only after mRoot is assigned. It also
        // replaces the field's initial -1 with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables there is a single dirty bit, so 0x1 stands for everything. Plain
            // assignment is enough because there are no finer bits to preserve.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. When the scheduled pass runs, it reaches
        // executeBindings, which resets the flag to 0.
        requestRebind();
    }

    /**
     * Reports the flag as set. For example, the flag is 0x1 after invalidateAll, which gives true,
     * and 0 after executeBindings, which gives false. The initial -1, with every bit set, also
     * counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No layout variables exist, so the id and the value are ignored and nothing is stored. True
     * is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so no field change can mark the binding dirty. Returning false requests
     * no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so no view is written. The only effect is that
     * hasPendingBindings reports false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Written under the binding's lock so that threads reading the flag in
            // hasPendingBindings see the reset.
            mDirtyFlags = 0;
        }
    }
}
