/*
 * Maps a three-child layout with a ConstraintLayout root. mapBindings fills a 4-slot array through
 * viewIdIndex; slots 1 to 3 go to AvatarTextBinding2 and slot 0 becomes rootLayout. dirtyFlags is
 * set by invalidateAll and cleared by executeBindings, which updates no view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.ResourceIds;

public class ImageItemBinding3 extends AvatarTextBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIdIndex = new android.util.SparseIntArray();
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        // itemLabel maps to slot 3 here, while RoundFrameBinding5 maps the same id to slot 2. Each
        // class keeps its own viewIdIndex, so the two never clash.
        viewIdIndex.put(ResourceIds.itemImage, 1);
        viewIdIndex.put(ResourceIds.itemIcon, 2);
        viewIdIndex.put(ResourceIds.itemLabel, 3);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImageItemBinding3(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (SimpleImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        // Slot 0 is the root: it is cast and its tag is cleared, so a root of another class fails
        // here with ClassCastException.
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

    public ImageItemBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdIndex));
    }
}
