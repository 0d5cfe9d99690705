/*
 * Collects four views of a search screen into slots and passes them to SearchBindingBase. The
 * root, at slot 0, is a QMUIRoundFrameLayout rather than a ConstraintLayout. No variable or field
 * is bound, so executeBindings only clears mDirtyFlags. The constructor's invalidateAll sets that
 * flag to 1, and hasPendingBindings checks it for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.widget.search.SearchView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public class SearchBinding extends SearchBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // submit_top, close, search_view and top_container take slots 1 to 4.
        sViewsWithIds.put(ResourceIds.submit_top, 1);
        sViewsWithIds.put(ResourceIds.close, 2);
        sViewsWithIds.put(ResourceIds.search_view, 3);
        sViewsWithIds.put(ResourceIds.top_container, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final QMUIRoundFrameLayout rootLayout;

    public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in base-constructor order: close (slot 2) as the ImageView, top_container (slot
        // 4) as the FragmentContainerView, search_view (slot 3) as the SearchView and submit_top
        // (slot 1) as the TextView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (FragmentContainerView) bindings[4]
                , (SearchView) bindings[3]
                , (TextView) bindings[1]
        );
        // The cast throws a ClassCastException if the root view is not a QMUIRoundFrameLayout.
        this.rootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the flags at 1 and a rebind requested.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets to 0 without touching any view.
            mDirtyFlags = 0;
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
