/*
 * Fills a header layout's slot array through mapBindings and passes every slot, including slot 0,
 * to HeaderBinding; no variables are bound. This binding keeps no root field of its own: slot 0
 * goes straight to the base constructor as a ConstraintLayout. mDirtyFlags marks a pending rebind
 * from construction until executeBindings sets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.widget.MarqueeTextView;

public class MarqueeBinding extends HeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // back, marquee_title and pic take slots 1 to 3.
        sViewsWithIds.put(ResourceIds.back, 1);
        sViewsWithIds.put(ResourceIds.marquee_title, 2);
        sViewsWithIds.put(ResourceIds.pic, 3);
    }
    public long mDirtyFlags = -1L;

    public MarqueeBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the three ids above plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MarqueeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 0, 1, 3, 2, so pic (slot 3) is the second ImageView and
        // marquee_title (slot 2) is the MarqueeTextView.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (MarqueeTextView) bindings[2]
        );
        // Uses the inherited clProductBundle field, which must already be set by the base
        // constructor, or this call throws a NullPointerException.
        this.clProductBundle.setTag(null);
        setRootTag(root);
        // Leaves the flags at 1 with a rebind requested.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // True for any variableId; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
