/*
 * Binds a profile card layout whose root ConstraintLayout holds a SimpleImageView avatar, an
 * ImageView icon, three TextViews and a divider View, and passes them to ProfileHeaderBinding7.
 * The first constructor has mapBindings place each view in a seven-slot array by the ids in
 * sViewsWithIds and delegates to the second. The second casts the slots, clears the root tag,
 * records this binding on the root view and marks it dirty. mDirtyFlags is then read and written
 * only under the binding's own lock.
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

public class ProfileCardBinding4 extends ProfileHeaderBinding7  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.profileAvatarImage, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.profileNameText, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.profileIconImage, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.profileInfoText, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.profileDetailText, 5);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.profileDivider, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ProfileCardBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six mapped ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ProfileCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the icon first, from slot 3, then the avatar from slot 1, the info and
        // detail texts from slots 4 and 5, the name from slot 2 and the divider from slot 6. A
        // view of the wrong type at any id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (SimpleImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (View) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and schedules a rebind, so hasPendingBindings returns true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only clears the flags, because no view takes a value from a variable.
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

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
