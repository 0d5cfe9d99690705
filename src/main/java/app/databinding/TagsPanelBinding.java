/*
 * Binds a product tags panel: a header with an image, text, two round buttons and a rating bar,
 * followed by groups that each hold a title, a frame and a WrapLayout, and a closing linear
 * layout, all under a ConstraintLayout root. A 27-entry id table lets mapBindings fill a 28-slot
 * array, and the array constructor passes slots 1 to 27 to ProductInfoBinding in its parameter
 * order. No variables exist, so the remaining methods only set, report and clear a dirty flag
 * while holding the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.moe.base.widget.RatingBar;
import com.moe.base.widget.WrapLayout;
import com.moe.image.SimpleImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class TagsPanelBinding extends ProductInfoBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // binding index of each view that has an id
    static {
        // Each id maps to its array slot, and slot 0 is kept for the root. This first
        // ConstraintLayout lands in bindings[1] and is passed to the superclass second.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagsPanelConstraintLayout1, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagsPanelSimpleImageView, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagsPanelTextView3, 3);
        // Slot 4 holds one of two QMUIRoundButtons; the other is in slot 7. Each is cast to that
        // class in the constructor, so either view being a different widget throws
        // ClassCastException.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagsPanelButton4, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagsPanelTextView5, 5);
        // The rating bar in slot 6 becomes the eighth argument of the superclass call.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.ratingBar, 6);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagsPanelButton7, 7);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagsPanelConstraintLayout8, 8);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagsPanelTextView9, 9);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagsPanelImageView, 10);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagsPanelTextView11, 11);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagsPanelTextView12, 12);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagsPanelFrameLayout13, 13);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagsPanelTextView14, 14);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagsPanelTextView15, 15);
        // The two WrapLayouts, in slots 16 and 24, are passed to the superclass last, with 24
        // before 16.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagsPanelWrapLayout16, 16);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagsPanelConstraintLayout17, 17);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagsPanelTextView18, 18);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagsPanelTextView19, 19);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagsPanelTextView20, 20);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagsPanelFrameLayout21, 21);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagsPanelTextView22, 22);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagsPanelTextView23, 23);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagsPanelWrapLayout24, 24);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagsPanelLinearLayout, 25);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagsPanelTextView26, 26);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagsPanelTextView27, 27);
    }

    // views
    @NonNull
    public final ConstraintLayout mRoot;
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public TagsPanelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root at 0 plus slots 1 to 27. An id missing from the inflated view leaves
        // its slot null, and that null passes through the cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public TagsPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 1 to 27 is passed exactly once, ordered by ProductInfoBinding's
        // parameters: slot 7 first and slot 16 last. Several parameters share the TextView type,
        // so a swap between them would compile but attach the wrong views.
        super(bindingComponent, root, 0
                , (QMUIRoundButton) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (FrameLayout) bindings[21]
                , (FrameLayout) bindings[13]
                , (ConstraintLayout) bindings[17]
                , (ImageView) bindings[10]
                , (SimpleImageView) bindings[2]
                , (RatingBar) bindings[6]
                , (TextView) bindings[27]
                , (LinearLayout) bindings[25]
                , (TextView) bindings[26]
                , (ConstraintLayout) bindings[8]
                , (TextView) bindings[23]
                , (TextView) bindings[22]
                , (TextView) bindings[20]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[15]
                , (QMUIRoundButton) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (WrapLayout) bindings[24]
                , (WrapLayout) bindings[16]
        );
        // Slot 0 must hold the ConstraintLayout root, because it is cast here and called on the
        // next line.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag now that mapBindings has already used the tree.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and requests the first rebind after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for the whole binding, because there are no variables to track
            // separately.
            mDirtyFlags = 0x1L;
        }
        // Requested outside the lock, and executeBindings later resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value counts as pending, including the initial -1.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The id and value are ignored and true is returned for every id, since no variable is
        // declared.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written here; resetting the flag under the lock is the whole update.
            mDirtyFlags = 0;
        }
    }
}
