/*
 * Wires a 51-slot layout (toolbar, header, countdown, item block and several labelled rows) into
 * OrderDetailBinding2, and keeps the root LinearLayout in its own field. mapBindings fills slots 1
 * to 50 from the id table in the static block and slot 0 from the root's tag; the second
 * constructor casts the slots into the superclass in its parameter order, not index order. No
 * variables or observable fields are wired, so a scheduled rebind writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.base.widget.CountDownView;
import com.moe.koutlet.widget.header.CommonToolBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class CountDownPageBinding extends OrderDetailBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root of the layout, taken from bindings[0]; the superclass receives only slots 1 to 50, so
     * the root is held here.
     */
    @NonNull
    public final LinearLayout rootLayout18;

    public CountDownPageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must cover the highest index in sViewsWithIds, 50, plus slot 0 for the root,
        // giving 51.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    public CountDownPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the indices jump: the first is
        // bindings[9], which the table maps from itemIcon, and the countdown widget is
        // bindings[7]. Each index from 1 to 50 is passed exactly once; a new view needs the next
        // free index, a larger count in the first constructor and a cast at the position the
        // superclass expects.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[43]
            , (TextView) bindings[47]
            , (TextView) bindings[44]
            , (TextView) bindings[23]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[41]
            , (TextView) bindings[50]
            , (CountDownView) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[46]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[24]
            , (TextView) bindings[45]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[21]
            , (TextView) bindings[48]
            , (TextView) bindings[28]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[40]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[25]
            , (RelativeLayout) bindings[34]
            , (RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[37]
            , (TextView) bindings[30]
            , (TextView) bindings[29]
            , (TextView) bindings[26]
            , (CommonToolBar) bindings[1]
            , (TextView) bindings[42]
            , (TextView) bindings[4]
            , (QMUIRoundButton) bindings[27]
            , (TextView) bindings[5]
            , (View) bindings[36]
            , (View) bindings[33]
            , (View) bindings[39]
            , (TextView) bindings[49]
            , (TextView) bindings[35]
            , (TextView) bindings[32]
            , (TextView) bindings[38]
        );
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        this.rootLayout18 = (LinearLayout) bindings[0];
        // Removes the tag through which mapBindings found the root, before setRootTag records this
        // binding on the view passed in.
        this.rootLayout18.setTag(null);
        setRootTag(root);
        // Starts the first pass: mDirtyFlags becomes 1 and a rebind is requested, which later
        // reaches executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The write happens under the object's lock, matching the locked read in
            // hasPendingBindings and the locked clear in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending: before invalidateAll the field holds all ones, after
            // executeBindings it holds 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; with no variables bound, no view is written.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its array slot; titleBar goes to slot 1, which the
        // constructor casts to CommonToolBar.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.titleBar, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.headerLayout, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.headerTitleText, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.headerSubtitleText, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.headerTipText, 5);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.countDownLayout, 6);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.countDownView, 7);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.itemImage, 8);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.itemIcon, 9);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.itemTitleText, 10);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.itemSubtitleText, 11);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.itemValueText, 12);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.itemCountText, 13);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.itemInfoLayout, 14);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.itemTagLayout, 15);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.itemExtraLayout, 16);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.itemExtraText, 17);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.itemExtraIcon, 18);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.itemExtraHintText, 19);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.remarkRow, 20);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.remarkText, 21);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.amountRow, 22);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.amountLabelText, 23);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.amountValueText, 24);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.actionRow, 25);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.actionLabelText, 26);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.actionButton, 27);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.actionValueText, 28);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.actionHintText, 29);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.actionDescText, 30);
        // The detail rows differ in type: slots 31 and 34 are cast to RelativeLayout, slot 37 to
        // LinearLayout, so changing a row's view type means changing its cast too.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.firstDetailRow, 31);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.firstDetailText, 32);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.firstDetailDivider, 33);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.secondDetailRow, 34);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.secondDetailText, 35);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.secondDetailDivider, 36);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.thirdDetailRow, 37);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.thirdDetailText, 38);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.thirdDetailDivider, 39);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.summaryRow, 40);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.summaryTitleText, 41);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.summarySubtitleText, 42);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.summaryFirstLabelText, 43);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.summaryFirstValueText, 44);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.summarySecondLabelText, 45);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.summarySecondValueText, 46);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.summaryThirdLabelText, 47);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.summaryThirdValueText, 48);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.summaryFourthLabelText, 49);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.summaryFourthValueText, 50);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind; the superclass was given 0
        // local fields.
        return false;
    }
}
