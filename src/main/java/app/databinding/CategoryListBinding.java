/*
 * Binds the category list layout, whose sticky header container at slot 1 holds an included title
 * layout that gets its own ImageTextBinding6 at slot 2. The constructors map a seven-slot array
 * and pass the refresh layout, recycler, load view, empty view and sticky container up to
 * StickyListBinding. Each step of the rebind cycle is forwarded to the child binding.
 * invalidateAll also invalidates titleBinding, hasPendingBindings reports the child's pending
 * state, and executeBindings runs the child's bindings after clearing this binding's own flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

@SuppressWarnings("unchecked")
public class CategoryListBinding extends StickyListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Registers the include inside slot 1: the view_right_category_title layout is bound and
        // its binding is stored at slot 2. That is why seven slots are needed: root, container,
        // include and four id'd views.
        sIncludes.setIncludes(1, 
            new String[] {"view_right_category_title"},
            new int[] {2},
            new int[] {com.moe.koutlet.LayoutRes.view_right_category_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.refresh_layout, 3);
        sViewsWithIds.put(ResourceIds.category_recycler_view, 4);
        sViewsWithIds.put(ResourceIds.load_view, 5);
        sViewsWithIds.put(ResourceIds.empty_view, 6);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final ImageTextBinding6 titleBinding;
    // dirty flag
    public long mDirtyFlags = -1L;

    public CategoryListBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CategoryListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.moe.uibase.widget.EmptyView) bindings[6]
            , (com.moe.base.widget.GifCommonLoadView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.moe.koutlet.util.stickyitemdecoration.StickyHeadContainer) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBinding = (ImageTextBinding6) bindings[2];
        // Makes this binding the child's container, so rebind requests from titleBinding are
        // routed through this binding.
        setContainedBinding(this.titleBinding);
        // Clears the layout tag on the view that carries the include, as was done for the root
        // above.
        this.stickyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Dirties the child as well, so the child has work to do when executeBindings forwards to
        // it.
        titleBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending state combines this binding's flag with the child's, so a child invalidated on
        // its own keeps the parent pending.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included title's bindings after this binding's own update, which sets no views.
        ViewDataBinding.executeBindingsOn(titleBinding);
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
