/*
 * Builds a LottieTextBinding from an inflated view tree. mapBindings fills a six-slot array from
 * the five-entry id table, plus slot 0 for the root layout. The constructor casts the slots to two
 * TextViews, a LottieAnimationView and two ImageViews, in the superclass's parameter order. A
 * lock-guarded dirty flag tracks pending rebinds, and no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.R;

public class LottieItemBinding extends LottieTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        //@formatter:off
        sViewsWithIds.put(R.id.icon_image, 1);
        sViewsWithIds.put(R.id.end_image, 2);
        sViewsWithIds.put(R.id.lottie_view, 3);
        sViewsWithIds.put(R.id.label_text, 4);
        sViewsWithIds.put(R.id.desc_text, 5);
        //@formatter:on
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    public long mDirtyFlags = -1;

    //@formatter:off
    public LottieItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass order, not slot order: label_text (slot 4) comes first, then
     * desc_text (slot 5), lottie_view (slot 3), icon_image (slot 1) and end_image (slot 2).
     */
    public LottieItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Slot 0 holds the root ConstraintLayout, which has no entry in sViewsWithIds.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }
    //@formatter:off

    //region ViewDataBinding @formatter:on
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    //@formatter:off
    //endregion

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never cause a rebind.
        return false;
    }
}
