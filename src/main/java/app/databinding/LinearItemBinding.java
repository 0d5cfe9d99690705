/*
 * Binds a linear item layout whose root is a LinearLayout holding one id'd text view, which is
 * passed up to TextOnlyBinding. Besides the mapped views, the constructor looks up four more views
 * (container, title, subtitle, avatar) by id directly on the root, outside the bindings array. The
 * rebind cycle keeps only a dirty flag, and setVariable here accepts no variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

@SuppressWarnings("unchecked")
public class LinearItemBinding extends TextOnlyBinding  {
    /**
     * These four are set with findViewById after the super call, so each is null when no view
     * under root has the matching id.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final com.moe.image.SimpleImageView avatarImage;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The only id'd view goes to slot 1; with the root at slot 0, the array has two slots.
        sViewsWithIds.put(ResourceIds.item_text, 1);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public LinearItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LinearItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Each lookup searches the whole tree under root by id, separately from the slot mapping
        // that produced the bindings array.
        this.container = root.findViewById(com.moe.koutlet.R.id.container);
        this.titleText = root.findViewById(com.moe.koutlet.R.id.titleText);
        this.subtitleText = root.findViewById(com.moe.koutlet.R.id.subtitleText);
        this.avatarImage = root.findViewById(com.moe.koutlet.R.id.avatarImage);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for every id, so a caller that sets a variable on this binding is told it
        // was not accepted.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
