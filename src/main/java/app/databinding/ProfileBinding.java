/*
 * Binds a fourteen-view layout. mapBindings fills a 14-slot array with the root in slot 0 and
 * thirteen id-tagged views in slots 1 to 13. The long constructor casts slots 1 to 13 into
 * ProductCardBinding and keeps slot 0 as rootLayout. A single dirty flag word is set by
 * invalidateAll, which also requests a rebind, and cleared by executeBindings, which writes no
 * view.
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

public class ProfileBinding extends ProductCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(ResourceIds.backImage, 1);
        sViewsWithIds.put(ResourceIds.nameText, 2);
        sViewsWithIds.put(ResourceIds.headImage, 3);
        // taskItemId sits at slot 4 and is cast to TextView in the constructor, so the view with
        // that id must be a TextView.
        sViewsWithIds.put(ResourceIds.taskItemId, 4);
        sViewsWithIds.put(ResourceIds.descText, 5);
        sViewsWithIds.put(ResourceIds.infoLayout, 6);
        sViewsWithIds.put(ResourceIds.labelText, 7);
        sViewsWithIds.put(ResourceIds.moreImage, 8);
        sViewsWithIds.put(ResourceIds.productImage, 9);
        sViewsWithIds.put(ResourceIds.productLayout, 10);
        sViewsWithIds.put(ResourceIds.closeImage, 11);
        sViewsWithIds.put(ResourceIds.tipText, 12);
        sViewsWithIds.put(ResourceIds.bottomLine, 13);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ProfileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slots 0 through 13; the largest index in the table is bottomLine's 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five TextView slots (12, 5, 7, 2, 4) and three ImageView slots (11, 8, 1) are passed in
        // the superclass's parameter order. Swapping any two of the same type compiles and casts,
        // but hands the wrong view to the matching field.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[11]
                , (SimpleImageView) bindings[9]
                , (ImageView) bindings[8]
                , (ImageView) bindings[1]
                , (SimpleImageView) bindings[3]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (View) bindings[13]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after rootLayout is set, so the first rebind request comes from a complete
        // binding.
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

    /**
     * Every variableId is accepted and ignored, and the result is always true.
     */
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
