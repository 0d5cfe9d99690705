/*
 * Binds a gallery item layout to ProgressBinding, passing it all 22 located views. The layout has
 * nested ConstraintLayouts, a linear progress bar, three icons, three circular progress bars and
 * nine labels. mapBindings fills a 22-slot array from the id table. The private constructor hands
 * the slots to the superclass in its own parameter order, which differs from slot order for two of
 * them. No variables are declared, so rebinding does nothing but clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.R;

/**
 * Concrete ProgressBinding for layout item_recycler_gallery: the root and 21 views found by id.
 */
public class ProgressStatsBinding extends ProgressBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indices start at 1 because mapBindings puts the root view in slot 0.
        // summaryLayout's slot, 12, is the one moved out of order in the call below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 1);
        sViewsWithIds.put(R.id.middleLayout, 2);
        sViewsWithIds.put(R.id.bottomLayout, 3);
        sViewsWithIds.put(R.id.progressLayout, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.iconOne, 6);
        sViewsWithIds.put(R.id.iconTwo, 7);
        sViewsWithIds.put(R.id.iconThree, 8);
        sViewsWithIds.put(R.id.circleOne, 9);
        sViewsWithIds.put(R.id.circleTwo, 10);
        sViewsWithIds.put(R.id.circleThree, 11);
        sViewsWithIds.put(R.id.summaryLayout, 12);
        sViewsWithIds.put(R.id.labelOne, 13);
        sViewsWithIds.put(R.id.labelTwo, 14);
        sViewsWithIds.put(R.id.labelThree, 15);
        sViewsWithIds.put(R.id.labelFour, 16);
        sViewsWithIds.put(R.id.labelFive, 17);
        sViewsWithIds.put(R.id.labelSix, 18);
        sViewsWithIds.put(R.id.labelSeven, 19);
        sViewsWithIds.put(R.id.labelEight, 20);
        sViewsWithIds.put(R.id.labelNine, 21);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set until invalidateAll writes 0x1 during construction; executeBindings later
     * sets the flag to 0.
     */
    private long mDirtyFlags = -1L;

    public ProgressStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root plus 21 ids; mapBindings allocates its result array from this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ProgressStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view argument is slot 12 (summaryLayout) and the thirteenth is slot 0 (the
        // root), so these two trade places relative to slot order. Slots 1 to 11 fill arguments 2
        // to 12, and slots 13 to 21 fill arguments 14 to 22.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.moe.koutlet.widget.progress.CustomProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.moe.koutlet.widget.progress.CustomCircularProgressBar) bindings[9]
            , (com.moe.koutlet.widget.progress.CustomCircularProgressBar) bindings[10]
            , (com.moe.koutlet.widget.progress.CustomCircularProgressBar) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // The root is stored again here, besides being passed to the superclass as its thirteenth
        // view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag has to come before setRootTag, which puts this binding on root.
        this.mboundView0.setTag(null);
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
        // Every variable id is accepted and its value dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
