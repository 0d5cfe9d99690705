/*
 * Adapts a layout with a ConstraintLayout root, a title text, a title icon and a content list to
 * ImageListBinding2. mapBindings gathers the root and the three id-mapped views into a four-slot
 * array; the constructor casts slots 1 to 3 for the superclass and keeps slot 0 as rootLayout.
 * With no variables, dirtyFlags is the only state. invalidateAll sets it and schedules a pass that
 * only clears it again, and hasPendingBindings reports whether that has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.ResourceIds;

public class ImageRecyclerTextBinding extends ImageListBinding2 {

    /**
     * No included layouts; views are located by id only.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The constructor's invalidateAll turns this -1 into 1; zero means nothing is pending.
     */
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.titleText, 1);
        viewsWithIds.put(ResourceIds.titleIcon, 2);
        viewsWithIds.put(ResourceIds.contentList, 3);
    }

    public ImageRecyclerTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 = root slot 0 + titleText, titleIcon and contentList in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public ImageRecyclerTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the ImageListBinding2 constructor: icon (slot 2), then list (slot 3), then
        // title (slot 1).
        super(bindingComponent, root, 0, (ImageView)bindings[2], (RecyclerView)bindings[3], (TextView)bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Registers this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    // nothing to bind, just clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with invalidateAll and executeBindings so the flag is read consistently.
        synchronized(this) {
            if(dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id counts as set; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so false is returned for every input.
        return false;
    }
}
