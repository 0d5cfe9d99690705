/*
 * Binds a rounded frame holding an icon and a title. Two ids map to slots 1 and 2, and mapBindings
 * fills a three-slot array. The icon and title go to IconLabelBinding2, and slot 0 is kept as
 * rootFrame. No variables exist, so a rebind only clears the dirtyFlags that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.R;

public class FrameBinding extends IconLabelBinding2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.frame_icon, 1);
        // title_text takes slot 2. Adding an id means giving it slot 3 and raising the size passed
        // to mapBindings to 4.
        viewIds.put(R.id.title_text, 2);
    }

    // views
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout rootFrame;
    // dirty flags for pending bindings
    public long dirtyFlags = -1L;

    public FrameBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root at 0 and the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    public FrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The cast to QMUIRoundFrameLayout throws ClassCastException if the view in slot 0 is of
        // another type.
        this.rootFrame = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Moves dirtyFlags from its initial -1 to 1 and asks for a rebind, so hasPendingBindings
        // is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
