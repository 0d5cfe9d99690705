/*
 * A concrete binding built from an inflated root. mapBindings fills a five-slot array, and the
 * three-argument constructor casts slots 1 to 4 into the superclass's views and slot 0 into
 * rootLayout. It binds no variables, so executeBindings only clears dirtyFlags, and
 * hasPendingBindings reports true from construction until the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;

// 卡片绑定
public class ProfileCardBinding2 extends LinearItemBinding2 {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array; the slot numbers must match the
        // indexes cast in the three-argument constructor, e.g. cardLayout goes to slot 2, which is
        // read as a LinearLayout.
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.cardImage, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.cardLayout, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.cardValue, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.cardLabel, 4);
    }
    /**
     * Starts nonzero at -1, so bindings are pending until executeBindings sets it to 0;
     * invalidateAll sets it to 1, and every access holds the instance lock.
     */
    public long dirtyFlags = -1;

    public ProfileCardBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: slot 0 plus the four ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ProfileCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (SimpleImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the view's tag once mapping is done; setRootTag then records this binding on root
        // so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Runs after the flag is set and outside the lock, so the scheduled rebind already sees
        // the dirty state.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }
}
