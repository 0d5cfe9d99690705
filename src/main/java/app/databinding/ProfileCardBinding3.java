/*
 * Concrete binding for a profile card: an avatar image, name, description and status texts, and an
 * inner ConstraintLayout, all under a ConstraintLayout root kept in rootLayout14. mapBindings
 * builds a six-slot array from sViewsWithIds with the root at slot 0, and the second constructor
 * casts the slots into CardBinding's constructor. No variables or observable fields exist, so
 * after invalidateAll the only remaining work is executeBindings clearing mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public class ProfileCardBinding3 extends CardBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.profileAvatar, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.profileName, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.profileDesc, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.profileContent, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.profileStatus, 5);
    }

    /**
     * The root is named rootLayout14 here, not rootLayout as in the other concrete bindings, so
     * code written against them cannot rely on one field name.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout14;

    public long mDirtyFlags = -1L;
    public ProfileCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ProfileCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is content (4), avatar (1), status (5), description (3), name (2). Three
        // adjacent TextView slots mean a wrong index compiles but swaps the name, description and
        // status texts.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout14.setTag(null);
        setRootTag(root);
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
}
