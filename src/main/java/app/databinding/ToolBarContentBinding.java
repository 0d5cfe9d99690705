/*
 * Binds the toolbar-and-profile layout to BaseToolBarBinding. mapBindings fills 9 slots, with the
 * root in slot 0 and the eight ids in slots 1 to 8. The array constructor casts them into the
 * parent's argument order, and the root is kept here as rootLayout3. No variables are bound, so
 * dirtyFlags only marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class ToolBarContentBinding extends BaseToolBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.commonToolBar, 1);
        viewsWithIds.put(ResourceIds.toolBarContentLayout, 2);
        viewsWithIds.put(ResourceIds.toolBarAvatarView, 3);
        viewsWithIds.put(ResourceIds.toolBarRightLayout, 4);
        viewsWithIds.put(ResourceIds.toolBarSubtitleText, 5);
        viewsWithIds.put(ResourceIds.toolBarLeftLayout, 6);
        viewsWithIds.put(ResourceIds.toolBarTitleText, 7);
        viewsWithIds.put(ResourceIds.toolBarImageView, 8);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout3;
    public long dirtyFlags = -1L;

    public ToolBarContentBinding(DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, viewsWithIds));
    }

    public ToolBarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes rootLayout, 8 (image view) avatarImage, 6 leftLayout, 7 (title text)
        // nicknameText, 3 avatarView, 4 rightLayout, 5 (subtitle text) birthdayText and 1 toolbar.
        // Through the parent, slot 6 is also nicknameRow, slot 4 birthdayRow and slot 8
        // birthdayArrow.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2], (android.widget.ImageView) bindings[8]
                , (LinearLayout) bindings[6], (android.widget.TextView) bindings[7]
                , (com.moe.image.SimpleImageView) bindings[3], (LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5], (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
        );
        // rootLayout3 is slot 0, the root. It is not the slot-2 layout that the parent calls
        // rootLayout.
        this.rootLayout3 = (LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, after the flag is set.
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
            // Nothing is written to views; only the pending flag is cleared.
            this.dirtyFlags = 0;
        }
    }
}
