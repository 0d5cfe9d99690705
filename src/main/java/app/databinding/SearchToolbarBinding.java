/*
 * Binds a search page layout with a toolbar, a search bar and input, status and hint texts and a
 * result list, and it has no binding variables. The view-only constructor lets mapBindings fill an
 * 11-slot array through the id table. The array constructor casts the slots for PageBaseBinding
 * and keeps slot 0, a LinearLayout, as the root. mDirtyFlags, guarded by the object lock, is set
 * by invalidateAll, cleared by executeBindings and tested by hasPendingBindings.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public class SearchToolbarBinding extends PageBaseBinding
{
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten ids take slots 1 to 10, and with the root at 0 the array needs the 11 slots passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.toolbar, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.searchLayout, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.searchLabel, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.searchTip, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.searchBarLayout, 5);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.searchButtonText, 6);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.searchInput, 7);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.searchStatusText, 8);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.searchList, 9);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.searchHint, 10);
    }
    /**
     * All bits are set at first, then the flag becomes 1 after the constructor's invalidateAll.
     * Both values mean pending.
     */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    @java.lang.Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @java.lang.Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                return mDirtyFlags != 0;
            }
        }
    }

//<editor-fold desc="constructors">
    public SearchToolbarBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View v, final java.lang.Object[] objects) {
        // Order follows PageBaseBinding's parameters: slot 3 comes first, and slot 7, the
        // EditText, is fourth. A wrong type at any slot makes its cast fail.
        super(bindingComponent, v, 0
            , (android.widget.TextView) objects[3]
            , (androidx.recyclerview.widget.RecyclerView) objects[9]
            , (android.widget.LinearLayout) objects[2]
            , (android.widget.EditText) objects[7]
            , (android.widget.TextView) objects[4]
            , (android.widget.TextView) objects[6]
            , (android.widget.RelativeLayout) objects[5]
            , (android.widget.TextView) objects[10]
            , (com.moe.koutlet.widget.header.CommonToolBar) objects[1]
            , (android.widget.TextView) objects[8]
        );
        // The root at slot 0 must be a LinearLayout; any other root type fails this cast.
        this.rootLayout = (android.widget.LinearLayout) objects[0];
        rootLayout.setTag((java.lang.Object)null);
        setRootTag(v);
        invalidateAll();
    }

    public SearchToolbarBinding(final androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final android.view.View v) {
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 11, sIncludes, sViewsWithIds));
    }
//</editor-fold>

//<editor-fold desc="invalidateAll">
    @java.lang.Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
//</editor-fold>

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
