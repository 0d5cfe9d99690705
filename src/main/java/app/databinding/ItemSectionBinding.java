/*
 * Binds a section item layout. mapBindings gathers the root and five views found by id (title,
 * icon, subtitle, list and more-text) into six slots. The constructor forwards the five views to
 * ItemBinding and keeps the root as rootLayout. A single dirty flag is raised by invalidateAll
 * during construction and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.moe.koutlet.ResourceIds;

public class ItemSectionBinding extends ItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The title is slot 1 and the more-text slot 5; these are the indices the constructor
        // reads.
        viewsWithIds.put(ResourceIds.sectionTitleText, 1);
        viewsWithIds.put(ResourceIds.sectionIcon, 2);
        viewsWithIds.put(ResourceIds.sectionSubtitleText, 3);
        viewsWithIds.put(ResourceIds.sectionList, 4);
        viewsWithIds.put(ResourceIds.sectionMoreText, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is five id entries plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public ItemSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Forwarded as slots 2, 4, 5, 3, 1: the icon ImageView, the list RecyclerView, then the
        // more, subtitle and title TextViews. Because the three TextViews share a type, a wrong
        // index here still compiles and runs but shows text in the wrong place.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // The root is kept here, outside the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ends construction with the flag at 0x1 and a rebind queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked like every other flag access in this class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for every id; the value is discarded.
     */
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
        // Resets the flag so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
