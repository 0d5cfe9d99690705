/*
 * Fills a SwipeItemBinding from a layout with a ConstraintLayout root and sixteen id-mapped views:
 * a swipe container, content, info and action layouts, an image, an icon, nine texts and a
 * divider. mapBindings collects them into seventeen slots, with the root at 0. The constructor
 * casts slots 1 to 16 into the superclass order, which mixes slots by type, and keeps slot 0 as
 * rootLayout. No data is bound, so dirtyFlags only records a pending pass: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings tests it.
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
import com.moe.koutlet.widget.SwipeMenuLayout;

public class SwipeMenuItemBinding extends SwipeItemBinding {

    /**
     * No included layouts; only the ids below and the root are mapped.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * invalidateAll in the constructor turns this -1 into 1.
     */
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.swipeLayout, 1);
        viewsWithIds.put(ResourceIds.swipeContentLayout, 2);
        viewsWithIds.put(ResourceIds.swipeImage, 3);
        viewsWithIds.put(ResourceIds.swipeFirstText, 4);
        viewsWithIds.put(ResourceIds.swipeInfoLayout, 5);
        viewsWithIds.put(ResourceIds.swipeSecondText, 6);
        viewsWithIds.put(ResourceIds.swipeThirdText, 7);
        viewsWithIds.put(ResourceIds.swipeFourthText, 8);
        viewsWithIds.put(ResourceIds.swipeFifthText, 9);
        viewsWithIds.put(ResourceIds.swipeSixthText, 10);
        viewsWithIds.put(ResourceIds.swipeSeventhText, 11);
        viewsWithIds.put(ResourceIds.swipeEighthText, 12);
        // Slots 13 to 15 are the action layout, its icon and its text; slot 16 is the divider.
        viewsWithIds.put(ResourceIds.swipeActionLayout, 13);
        viewsWithIds.put(ResourceIds.swipeActionIcon, 14);
        viewsWithIds.put(ResourceIds.swipeActionText, 15);
        viewsWithIds.put(ResourceIds.swipeDivider, 16);
    }

    public SwipeMenuItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 = root slot 0 + sixteen mapped ids in slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    public SwipeMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes layouts, images and the swipe container first, then texts, then the
        // divider. For example, the action layout (slot 13) is first, and the seventh text (slot
        // 11) opens the text run. The TextView casts succeed only because slots 4 and 6 to 12 and
        // 15 all hold texts.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[13], (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[2], (ImageView)bindings[14], (SimpleImageView)bindings[3], (SwipeMenuLayout)bindings[1], (TextView)bindings[11]
        , (TextView)bindings[7], (TextView)bindings[12], (TextView)bindings[15], (TextView)bindings[6], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[4], (TextView)bindings[10], (View)bindings[16]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Records this binding on the root view so the view can find it later.
        setRootTag(root);
        invalidateAll();
    }

    // nothing to bind, just clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings.
        synchronized(this) {
            if(dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Marks the binding dirty before asking for the pass that clears it.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id counts as set, and its value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this returns false for every field.
        return false;
    }
}
