/*
 * Finds sixteen views by id under a ConstraintLayout root and hands them to ProfileCardBinding5 in
 * that class's parameter order, keeping the root in mboundView0. It has no variables or observed
 * fields. The constructor leaves one dirty bit set and requests a rebind, and the rebind clears
 * the bit without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.moe.koutlet.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public class ProfileHeaderBinding8 extends ProfileCardBinding5 {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.layout_containers, 1);
        viewIdMap.put(R.id.images_avatar_frame, 2);
        viewIdMap.put(R.id.images_avatar_bgs, 3);
        viewIdMap.put(R.id.images_avatar_icons, 4);
        viewIdMap.put(R.id.image_icon, 5);
        viewIdMap.put(R.id.image_animated, 6);
        viewIdMap.put(R.id.image_bg, 7);
        viewIdMap.put(R.id.image_verify, 8);
        viewIdMap.put(R.id.layout_tips, 9);
        viewIdMap.put(R.id.text_tips, 10);
        viewIdMap.put(R.id.text_name, 11);
        viewIdMap.put(R.id.text_location, 12);
        viewIdMap.put(R.id.text_description, 13);
        viewIdMap.put(R.id.text_more, 14);
        viewIdMap.put(R.id.image_badge, 15);
        viewIdMap.put(R.id.image_mark, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileHeaderBinding8(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIdMap));
    }
    public ProfileHeaderBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 14 are cast to QMUIRoundFrameLayout and slots 5, 3 and 11 to
        // SimpleImageView. Slots 1, 16, 4 and 15 become ImageViews and the last seven arguments
        // become TextViews. Because the list is in superclass order, changing an id's slot number
        // in viewIdMap means moving its cast here as well, or the wrong view is passed.
        super(bindingComponent, root, 0
            , (QMUIRoundFrameLayout) bindings[2]
            , (QMUIRoundFrameLayout) bindings[14]
            , (com.moe.image.SimpleImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (com.moe.image.SimpleImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (com.moe.image.SimpleImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and calls requestRebind, so hasPendingBindings returns true until
        // a pass clears the flag.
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
                // Any set bit counts. For example, the constructor leaves 0x1 here, so the answer
                // is true until executeBindings sets it to 0.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every localFieldId and fieldId, since no observable field is
        // registered.
        return false;
    }
}
