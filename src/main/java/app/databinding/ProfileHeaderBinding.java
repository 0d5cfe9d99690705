/*
 * Binds a profile header layout: an avatar, an inner ConstraintLayout, an icon, a recycler view
 * and two text views, which are passed to ListHeaderBinding2, while the outer root is kept as
 * rootLayout12. The two-argument constructor maps a seven-slot array from six ids and the root;
 * the other constructor unpacks it. invalidateAll then sets the flag and requests a rebind. Only a
 * dirty flag is kept, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

@SuppressWarnings("unchecked")
public class ProfileHeaderBinding extends ListHeaderBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // profile_layout maps to slot 2 and is a ConstraintLayout inside the root, separate from
        // the root at slot 0.
        sViewsWithIds.put(ResourceIds.profile_avatar, 1);
        sViewsWithIds.put(ResourceIds.profile_layout, 2);
        sViewsWithIds.put(ResourceIds.profile_text, 3);
        sViewsWithIds.put(ResourceIds.profile_icon, 4);
        sViewsWithIds.put(ResourceIds.profile_recycler_view, 5);
        sViewsWithIds.put(ResourceIds.profile_sub_text, 6);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout12;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ProfileHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ProfileHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as profile_layout (2), profile_avatar (1), profile_icon (4),
        // profile_recycler_view (5), profile_text (3), profile_sub_text (6), matching the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.moe.image.SimpleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to the root.
        this.rootLayout12.setTag(null);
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
            // A nonzero flag means a rebind is still owed.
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
        // Returns true for any id and value while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
