/*
 * Binds a profile-detail item layout to ItemProfileDetailBinding. The static table gives each of
 * nineteen view ids a slot from 1 to 19, and mapBindings fills a 20-slot array from the root. The
 * constructor passes those slots in the parent's own parameter order, which is unrelated to the
 * slot numbers. Unlike the other bindings here that fill a slot array, it keeps no root field of
 * its own; slot 0 goes to the parent. The flags only record a pending rebind, since no variables
 * exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.ResourceIds;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ItemDetailBinding2 extends ItemProfileDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow this table, not the layout order. Slot 0, the root, is absent from it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.detail_simple_image, 1);
        sViewsWithIds.put(ResourceIds.detail_button, 2);
        sViewsWithIds.put(ResourceIds.detail_first_icon, 3);
        sViewsWithIds.put(ResourceIds.detail_barrier, 4);
        sViewsWithIds.put(ResourceIds.detail_first_text, 5);
        sViewsWithIds.put(ResourceIds.detail_second_text, 6);
        sViewsWithIds.put(ResourceIds.detail_linear_layout, 7);
        sViewsWithIds.put(ResourceIds.detail_third_text, 8);
        sViewsWithIds.put(ResourceIds.detail_second_icon, 9);
        sViewsWithIds.put(ResourceIds.detail_fourth_text, 10);
        sViewsWithIds.put(ResourceIds.detail_inner_layout, 11);
        sViewsWithIds.put(ResourceIds.detail_fifth_text, 12);
        sViewsWithIds.put(ResourceIds.detail_sixth_text, 13);
        sViewsWithIds.put(ResourceIds.detail_seventh_text, 14);
        sViewsWithIds.put(ResourceIds.detail_eighth_text, 15);
        sViewsWithIds.put(ResourceIds.detail_ninth_text, 16);
        sViewsWithIds.put(ResourceIds.detail_tenth_text, 17);
        sViewsWithIds.put(ResourceIds.detail_view, 18);
        sViewsWithIds.put(ResourceIds.detail_eleventh_text, 19);
    }

    public long mDirtyFlags = -1L;

    public ItemDetailBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus the nineteen ids with slots 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ItemDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument position decides the field. For example, bindings[4], the detail_barrier view,
        // comes first and bindings[0], the root, second. Slot 15, holding the detail_eighth_text
        // view, is cast to QMUIRoundButton like slot 2 for detail_button, so a plain TextView
        // under that id makes the cast throw ClassCastException. Slot 18 is passed as a bare View,
        // so any view type fits it.
        super(bindingComponent, root, 0
            , (Barrier) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[11]
            , (QMUIRoundButton) bindings[15]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[7]
            , (View) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (SimpleImageView) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (QMUIRoundButton) bindings[2]
            , (TextView) bindings[19]
            );
        // clContainer comes from the superclass. Its plain tag is cleared here, before setRootTag
        // links this binding to the root view.
        this.clContainer.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which ends with executeBindings resetting
        // the flags.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variableId and keeps nothing, since no variables are declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
