/*
 * Binds a layout to fields of the parent class: a plain view, seven texts, an inner layout and an
 * image. mapBindings fills an eleven-slot array, and the array constructor reorders the slots into
 * the parent's parameter order and keeps slot 0 as its root. One dirty word, written under the
 * instance lock, marks a pending rebind. executeBindings only resets it because the layout has no
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class ItemDetailBinding3 extends OrderItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids take slots 1 to 10; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ResourceIds.detailView, 1);
        viewsWithIds.put(ResourceIds.detailFirstText, 2);
        viewsWithIds.put(ResourceIds.detailLayout, 3);
        viewsWithIds.put(ResourceIds.detailSecondText, 4);
        viewsWithIds.put(ResourceIds.detailThirdText, 5);
        viewsWithIds.put(ResourceIds.detailFourthText, 6);
        viewsWithIds.put(ResourceIds.detailFifthText, 7);
        viewsWithIds.put(ResourceIds.detailSixthText, 8);
        viewsWithIds.put(ResourceIds.detailSeventhText, 9);
        viewsWithIds.put(ResourceIds.detailImage, 10);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ItemDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    public ItemDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot order and parameter order differ: detailLayout (slot 3) comes first, detailImage
        // (slot 10) second, and the plain View at slot 1 last. The seven TextView arguments share
        // a type, so a misplaced index binds the wrong text without any error.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[1]
                );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Always true; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so there is nothing to react to.
        return false;
    }
}
