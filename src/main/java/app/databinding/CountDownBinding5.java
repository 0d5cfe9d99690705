/*
 * Binds a fixed count-down layout. The static table maps five view ids to slots 1 to 5, and
 * mapBindings fills a six-slot array from the inflated root. The constructor then hands the typed
 * views to CountDownBinding4. No layout variables are kept, so the rebind cycle only changes
 * dirtyFlags: invalidateAll sets it to 1 and schedules a rebind, hasPendingBindings reports it
 * while it is non-zero, and executeBindings clears it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.R;

public class CountDownBinding5 extends CountDownBinding4 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Id-to-slot map read by mapBindings. Slot 0 is left for the root view, so
     * R.id.count_down_view lands in bindings[5].
     */
    public static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.count_down_image, 1);
        viewIds.put(R.id.title_text, 2);
        viewIds.put(R.id.count_down_layout, 3);
        viewIds.put(R.id.count_down_icon, 4);
        viewIds.put(R.id.count_down_view, 5);
    }

    // dirty flags for pending bindings
    public long dirtyFlags = -1L;

    public CountDownBinding5(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 must exceed the largest slot in viewIds (5). A slot whose view is not found
        // in the inflated tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    public CountDownBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the CountDownBinding4 parameter order, not slot order; for example,
        // bindings[3] (count_down_layout) goes first. A view whose class differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[0]
            , (com.moe.image.SimpleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.moe.base.widget.CountDownView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.frameLayout.setTag(null);
        // Stores this binding on the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the initial -1 of dirtyFlags with 1 and schedules the first rebind.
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
        // No variables are bound, so a rebind only clears the flag, and hasPendingBindings returns
        // false until the next invalidateAll.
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
        // Returning false tells the library that no observed field made this binding dirty.
        return false;
    }
}
