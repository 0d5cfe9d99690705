package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.moe.koutlet.IdRes;
import com.moe.koutlet.ResourceIds;

/**
 * Binding of dialog_voucher_collection (VoucherCollectionDialog): the close icon and the container
 * the dialog puts its VoucherFragment in. The layout has no variables.
 */
public class DialogVoucherCollectionBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds.closeImg, 1);
        viewsWithIds.put(IdRes.voucherFragmentContainer, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView closeImg;
    @NonNull
    public final FragmentContainerView voucherFragmentContainer;
    public long dirtyFlags = -1L;

    public DialogVoucherCollectionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 and 2 the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, viewsWithIds));
    }

    public DialogVoucherCollectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.closeImg = (ImageView) bindings[1];
        this.voucherFragmentContainer = (FragmentContainerView) bindings[2];
        // The root's layout tag is cleared before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
