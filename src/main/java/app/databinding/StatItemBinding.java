/*
 * Maps a six-child layout with a ConstraintLayout root. mapBindings fills a 7-slot array; the two
 * icons and four texts go to ImageTextBinding10 and slot 0 is kept as rootLayout. The only binding
 * state is dirtyFlags: invalidateAll sets it to 1, hasPendingBindings reports it, and
 * executeBindings resets it without updating views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.moe.koutlet.ResourceIds;

public class StatItemBinding extends ImageTextBinding10 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIdIndex = new android.util.SparseIntArray();
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        // The texts take slots 1 to 4 and the icons take slots 5 and 6.
        viewIdIndex.put(ResourceIds.statTextOne, 1);
        viewIdIndex.put(ResourceIds.statTextTwo, 2);
        viewIdIndex.put(ResourceIds.statTextThree, 3);
        viewIdIndex.put(ResourceIds.statTextFour, 4);
        viewIdIndex.put(ResourceIds.statIconOne, 5);
        viewIdIndex.put(ResourceIds.statIconTwo, 6);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StatItemBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The two ImageViews come first and in reverse (statIconTwo's slot 6 before statIconOne's
        // slot 5) to match the parent's parameter order. Swapping them still compiles but hands
        // each icon to the other's parameter.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id with true while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public StatItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdIndex));
    }
}
