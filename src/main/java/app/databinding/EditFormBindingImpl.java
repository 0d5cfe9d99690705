/*
 * Builds an EditFormBinding from an inflated view tree. The static table maps each resource id to
 * a slot, mapBindings fills a slot array from the root, and the constructor casts each slot into
 * the parent's fields. The class declares no bindable variables, so the dirty flags only track
 * whether a rebind is pending and executeBindings writes nothing to the views. Construction ends
 * with invalidateAll, which marks the binding dirty and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.widget.header.CommonToolBar;

public class EditFormBindingImpl extends EditFormBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is left for the root, so the ids
     * here take slots 1 to 15.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.tool_bar, 1);
        sViewsWithIds.put(ResourceIds.form_content_layout, 2);
        sViewsWithIds.put(ResourceIds.form_subtitle_text, 3);
        sViewsWithIds.put(ResourceIds.form_hint_text, 4);
        sViewsWithIds.put(ResourceIds.form_value_text, 5);
        sViewsWithIds.put(ResourceIds.form_label_text, 6);
        sViewsWithIds.put(ResourceIds.form_photo_image, 7);
        sViewsWithIds.put(ResourceIds.form_icon_image, 8);
        sViewsWithIds.put(ResourceIds.form_arrow_image, 9);
        sViewsWithIds.put(ResourceIds.form_title_text, 10);
        sViewsWithIds.put(ResourceIds.form_email_edit, 11);
        sViewsWithIds.put(ResourceIds.form_address_edit, 12);
        sViewsWithIds.put(ResourceIds.form_name_edit, 13);
        sViewsWithIds.put(ResourceIds.form_phone_edit, 14);
        sViewsWithIds.put(ResourceIds.form_footer_text, 15);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true even before the
     * constructor calls invalidateAll. A value of 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public EditFormBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 16 slots: the root plus the 15 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public EditFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not by position. For example, form_name_edit is put at 13 above,
        // so bindings[13] becomes nameEdit, and the toolbar at slot 1 is passed last. Each cast
        // throws ClassCastException if the layout has a view of another type under that id.
        super(bindingComponent, root, 0
            , (EditText) bindings[13]
            , (EditText) bindings[14]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (ImageView) bindings[8]
            , (SimpleImageView) bindings[7]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (CommonToolBar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root view's plain tag before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, under the same lock the other flag methods use; no view is
            // changed here.
            mDirtyFlags = 0;
        }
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the flag under the lock before requestRebind, so the rebind finds the binding
            // dirty and executeBindings then resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId and stores nothing, since the class declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change event is handled.
        return false;
    }
}
