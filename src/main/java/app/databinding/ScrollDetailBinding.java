/*
 * Binds a detail layout with a title, an icon, a ScrollView that holds content with an image, two
 * texts and a divider, and a list. mapBindings fills ten slots, and the constructor passes nine of
 * them to the superclass and keeps the root in rootLayout13. With no variables or observed fields,
 * the remaining methods only set, test and clear one dirty bit under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.image.SimpleImageView;

public class ScrollDetailBinding extends ScrollFormBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Each listed id takes a slot from 1 to 9 in the bindings array; the root, which needs no id
     * entry, takes slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailTitle, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailIcon, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailScroll, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailContent, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailImage, 5);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailFirstText, 6);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailSecondText, 7);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailDivider, 8);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.detailList, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout13;

    public ScrollDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine listed views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
    }
    public ScrollDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 7 and 1 are all TextViews, so these three arguments can be swapped without any
        // error but will fill the wrong superclass fields; slot 3 must really be a ScrollView and
        // slot 5 a SimpleImageView.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[2]
            , (SimpleImageView) bindings[5]
            , (RecyclerView) bindings[9]
            , (ScrollView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (View) bindings[8]
            );
        // The root is stored under the name rootLayout13; slot 0 is not passed to the superclass.
        this.rootLayout13 = (ConstraintLayout) bindings[0];
        // Drops the tag mapBindings matched on, before the root is retagged with this binding.
        this.rootLayout13.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used: it means a full rebind is due.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, because there are no values to push
            // into the views.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
