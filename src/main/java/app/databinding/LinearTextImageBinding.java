/*
 * Fills an ImageTitleBinding from a layout whose root is a LinearLayout containing a
 * ConstraintLayout entry, an icon and a text. mapBindings returns four slots: the root in slot 0
 * and the three id-mapped views in slots 1 to 3. The constructor passes slots 1 to 3 on and keeps
 * slot 0. dirtyFlags is the only state: set by invalidateAll, cleared by executeBindings and read
 * by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class LinearTextImageBinding extends ImageTitleBinding {

    /**
     * Null, so no included layouts take part in mapping.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 counts as pending until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.entryLayout, 1);
        viewsWithIds.put(ResourceIds.entryIcon, 2);
        viewsWithIds.put(ResourceIds.entryText, 3);
    }

    public LinearTextImageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4: the root plus entryLayout, entryIcon and entryText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public LinearTextImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot order and argument order agree: entryLayout (slot 1), entryIcon (slot 2),
        // entryText (slot 3).
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[1], (ImageView)bindings[2], (TextView)bindings[3]);
        // The root is a LinearLayout here; the ConstraintLayout is the child in slot 1.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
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
        synchronized(this) {
            // A zero flag means the last executeBindings has run and nothing is pending.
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
        // Schedules executeBindings after marking the binding dirty.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as not set.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }
}
