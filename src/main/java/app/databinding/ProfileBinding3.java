/*
 * Binds a layout of two inner layouts, an image, an icon, a button and four texts, all inside a
 * round frame root, to fields of the parent class. mapBindings fills ten slots. The array
 * constructor passes slot 0, the root itself, as the parent's first parameter instead of keeping a
 * root field. invalidateAll then marks the single dirty word and schedules a rebind that only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class ProfileBinding3 extends UserHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Nine ids take slots 1 to 9; the root has no id entry and sits at slot 0.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ResourceIds.profileFirstLayout, 1);
        viewsWithIds.put(ResourceIds.profileImage, 2);
        viewsWithIds.put(ResourceIds.profileIcon, 3);
        viewsWithIds.put(ResourceIds.profileButton, 4);
        viewsWithIds.put(ResourceIds.profileFirstText, 5);
        viewsWithIds.put(ResourceIds.profileSecondText, 6);
        viewsWithIds.put(ResourceIds.profileThirdText, 7);
        viewsWithIds.put(ResourceIds.profileSecondLayout, 8);
        viewsWithIds.put(ResourceIds.profileFourthText, 9);
    }

    public ProfileBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public ProfileBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The root is cast to a round frame layout here, so the layout's root must be that type.
        // The other arguments follow parameter order: profileSecondLayout (slot 8) precedes
        // profileFirstLayout (slot 1), and the four texts take slot 9, then 7, 6 and 5.
        super(bindingComponent, root, 0
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.moe.image.SimpleImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
        );
        // frameLayout is an inherited field, assigned by the parent constructor, whose tag is
        // cleared before setRootTag runs.
        this.frameLayout.setTag(null);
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
