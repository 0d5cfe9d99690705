/*
 * Concrete binding for the shop detail layout, which supplies ShopItemsBinding with its seventeen
 * views. viewsWithIds gives each view id a slot from 1 to 17, and mapBindings fills an
 * eighteen-slot array from the root. The constructor casts each slot and passes it in the parent's
 * parameter order, keeping the root ConstraintLayout from slot 0 in rootView. The dirty flag
 * starts set, is set again by invalidateAll, and is cleared by executeBindings, which updates no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;

public class ShopDetailBinding extends ShopItemsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Each id's slot is fixed by the number given here, not by its name. For example, layout3 gets
     * slot 2, while layout1 gets slot 7.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(com.moe.koutlet.ResourceIds.frameLayout, 1);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.layout3, 2);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.image5, 3);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.layout2, 4);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.image2, 5);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.text2, 6);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.layout1, 7);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.image1, 8);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.text1, 9);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.layout5, 10);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.image4, 11);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.text5, 12);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.text4, 13);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.layout4, 14);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.image3, 15);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.text6, 16);
        viewsWithIds.put(com.moe.koutlet.ResourceIds.text3, 17);
    }

    @NonNull
    public final ConstraintLayout rootView;
    public long dirtyFlags = -1L;


    public ShopDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root at 0 plus seventeen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ShopDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot lands on the parent field of the same name. For example, slot 17 (text3) is
        // the eleventh view argument, and image5 comes from slot 3. Changing a number in
        // viewsWithIds means changing the matching index here.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (SimpleImageView) bindings[8], (ConstraintLayout) bindings[7], (TextView) bindings[9], (SimpleImageView) bindings[5], (ConstraintLayout) bindings[4], (TextView) bindings[6], (ConstraintLayout) bindings[2], (SimpleImageView) bindings[15], (ConstraintLayout) bindings[14], (TextView) bindings[17], (SimpleImageView) bindings[11], (ConstraintLayout) bindings[10], (TextView) bindings[13], (SimpleImageView) bindings[3], (TextView) bindings[12], (TextView) bindings[16]);
        // Slot 0 is the layout root. The parent has no parameter for it, so this class holds it in
        // its own field.
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
