/*
 * Binds a layout of a toolbar, a banner, a round frame, a round button and a text view to typed
 * fields held by the parent class. The short constructor walks the inflated tree once with
 * mapBindings, and the array constructor casts each slot and hands the views up. One dirty-flag
 * word, guarded by the instance lock, marks a pending rebind. The layout has no variables, so
 * executeBindings only clears that word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class BannerBinding extends BannerToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is kept for the root, so the five ids take slots 1 to 5.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ResourceIds.toolBar, 1);
        viewsWithIds.put(ResourceIds.banner, 2);
        viewsWithIds.put(ResourceIds.bannerButton, 3);
        viewsWithIds.put(ResourceIds.bannerFrame, 4);
        viewsWithIds.put(ResourceIds.bannerText, 5);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the array: the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 0 means no observed fields, which matches onFieldChange reporting no change. Each
        // cast throws ClassCastException if the layout's view type differs.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[2]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[4]
                , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings resets the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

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
