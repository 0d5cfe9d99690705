/*
 * Binds a layout to typed fields, with no data variables; it holds a top bar, an avatar image,
 * name and signature texts, two matching card blocks and a bottom frame. sViewsWithIds assigns 23
 * ids to slots 1 to 23, and mapBindings fills a 24-slot array from the inflated root. The long
 * constructor passes 23 casts to the superclass, grouped by widget type rather than by slot. After
 * that the binding only tracks mDirtyFlags through invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class DetailBinding4 extends ProfileBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.topLayout, 1);
        sViewsWithIds.put(ResourceIds.backIcon, 2);
        sViewsWithIds.put(ResourceIds.avatarImage, 3);
        sViewsWithIds.put(ResourceIds.nickNameText, 4);
        sViewsWithIds.put(ResourceIds.signatureText, 5);
        sViewsWithIds.put(ResourceIds.cardsLayout, 6);
        // Left card ids take slots 7 to 13, and the right card's matching ids take 14 to 20 in the
        // same order. Each right slot is therefore its left slot plus 7; for example,
        // leftCardImage is 8 and rightCardImage is 15.
        sViewsWithIds.put(ResourceIds.leftCardLayout, 7);
        sViewsWithIds.put(ResourceIds.leftCardImage, 8);
        sViewsWithIds.put(ResourceIds.leftCardTitleText, 9);
        sViewsWithIds.put(ResourceIds.leftCardInfoLayout, 10);
        sViewsWithIds.put(ResourceIds.leftCardNameText, 11);
        sViewsWithIds.put(ResourceIds.leftCardCountText, 12);
        sViewsWithIds.put(ResourceIds.leftCardTimeText, 13);
        sViewsWithIds.put(ResourceIds.rightCardLayout, 14);
        sViewsWithIds.put(ResourceIds.rightCardImage, 15);
        sViewsWithIds.put(ResourceIds.rightCardTitleText, 16);
        sViewsWithIds.put(ResourceIds.rightCardInfoLayout, 17);
        sViewsWithIds.put(ResourceIds.rightCardNameText, 18);
        sViewsWithIds.put(ResourceIds.rightCardCountText, 19);
        sViewsWithIds.put(ResourceIds.rightCardTimeText, 20);
        sViewsWithIds.put(ResourceIds.bottomFrameLayout, 21);
        sViewsWithIds.put(ResourceIds.bottomIcon, 22);
        sViewsWithIds.put(ResourceIds.cornerIcon, 23);
    }
    // views
    @NonNull
    public final ConstraintLayout mRootView;

    public DetailBinding4(DataBindingComponent bindingComponent,
                          @NonNull View root) {
        // 24 is root slot 0 plus the highest index, 23 (cornerIcon). The count must exceed the
        // largest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24,
                sIncludes, sViewsWithIds));
    }

    public DetailBinding4(final DataBindingComponent bindingComponent,
                           final View root0, final Object[] bindings) {
        // Arguments come in pairs, with a left card view before its right counterpart (slots 10
        // and 17, 7 and 14, 8 and 15, and so on). Swapping the two views in a pair compiles, yet
        // it flips the two cards.
        super(bindingComponent, root0, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[21]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[23]
                , (com.moe.image.SimpleImageView) bindings[8]
                , (com.moe.image.SimpleImageView) bindings[15]
                , (android.widget.ImageView) bindings[22]
                , (com.moe.image.SimpleImageView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it; setRootTag then attaches this
        // binding to root0.
        this.mRootView.setTag(null);
        setRootTag(root0);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Declares no variables: the argument is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no fields observed, no field change triggers a rebind.
        return false;
    }
}
