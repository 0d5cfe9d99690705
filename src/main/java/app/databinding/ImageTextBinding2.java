/*
 * Concrete binding for an image-and-text layout. The short constructor runs mapBindings over the
 * root to collect its views into an array, and the long one casts those slots and hands them to
 * BaseImageTextsBinding. sViewsWithIds tells mapBindings which slot each view id fills, with slot
 * 0 reserved for the root. With no bound variables, the remaining methods only mark, report and
 * clear a pending rebind.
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

import com.moe.image.SimpleImageView;
import com.moe.koutlet.ResourceIds;

public class ImageTextBinding2 extends BaseImageTextsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.imageTextCover, 1);
        sViewsWithIds.put(ResourceIds.imageTextTitle, 2);
        sViewsWithIds.put(ResourceIds.imageTextInfoLayout, 3);
        sViewsWithIds.put(ResourceIds.imageTextFirstLine, 4);
        sViewsWithIds.put(ResourceIds.imageTextSecondLine, 5);
        sViewsWithIds.put(ResourceIds.imageTextIcon, 6);
        sViewsWithIds.put(ResourceIds.imageTextThirdLine, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout5;

    public ImageTextBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root's slot 0 plus the seven ids in sViewsWithIds, so adding an id to
        // the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ImageTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base arguments are not in slot order. imageTextInfoLayout (slot 3) comes first, then
        // imageTextIcon (6) and imageTextCover (1). After those come the first, second and third
        // lines (4, 5, 7) and imageTextTitle (2).
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[6]
            , (SimpleImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]);
        this.rootLayout5 = (ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true. The field starts with all bits
                // set, and this call lowers it to 1 until executeBindings clears it.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
