/*
 * Binds an inflated banner layout that holds an image and three overlay icons. The two-argument
 * constructor has mapBindings collect the root and the id-listed views into an array, and the
 * three-argument constructor passes them to the superclass and marks the binding dirty. No layout
 * variables or observable fields are bound, so the dirty flag only records whether the one pending
 * binding pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;

public class BannerItemBinding3 extends OverlayIconBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.bannerImage, 1);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.overlayContainer, 2);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.overlayIconFirst, 3);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.overlayIconSecond, 4);
        sViewsWithIds.put(com.moe.koutlet.ResourceIds.overlayIconThird, 5);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public BannerItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the highest slot, 5, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }
    public BannerItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so slot 2 comes first
        // and slot 1 last; each cast must match the view at that slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (SimpleImageView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so setRootTag can then store this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
