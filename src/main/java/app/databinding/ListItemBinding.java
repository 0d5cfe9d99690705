/*
 * Concrete binding for a layout with two header texts and five cards. Each card is a
 * ConstraintLayout holding an image and a text, and the first card also holds an extra text. The
 * short constructor lets mapBindings fill a 19-slot array from the root using sViewsWithIds. The
 * long constructor casts the slots and passes them to BaseGridCardsBinding, keeping only the root
 * ConstraintLayout itself. Without bound variables, the other methods just set, report and clear a
 * pending-rebind flag.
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

import com.moe.koutlet.ResourceIds;

public class ListItemBinding extends BaseGridCardsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are the header texts. Each card then takes three slots (layout, image,
        // text), except card one, which takes four. So card two starts at slot 7 and card five
        // ends at slot 18, giving 19 slots with the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.gridFirstText, 1);
        sViewsWithIds.put(ResourceIds.gridSecondText, 2);
        sViewsWithIds.put(ResourceIds.gridCardOneLayout, 3);
        sViewsWithIds.put(ResourceIds.gridCardOneImage, 4);
        sViewsWithIds.put(ResourceIds.gridCardOneText, 5);
        sViewsWithIds.put(ResourceIds.gridCardOneExtraText, 6);
        sViewsWithIds.put(ResourceIds.gridCardTwoLayout, 7);
        sViewsWithIds.put(ResourceIds.gridCardTwoImage, 8);
        sViewsWithIds.put(ResourceIds.gridCardTwoText, 9);
        sViewsWithIds.put(ResourceIds.gridCardThreeLayout, 10);
        sViewsWithIds.put(ResourceIds.gridCardThreeImage, 11);
        sViewsWithIds.put(ResourceIds.gridCardThreeText, 12);
        sViewsWithIds.put(ResourceIds.gridCardFourLayout, 13);
        sViewsWithIds.put(ResourceIds.gridCardFourImage, 14);
        sViewsWithIds.put(ResourceIds.gridCardFourText, 15);
        sViewsWithIds.put(ResourceIds.gridCardFiveLayout, 16);
        sViewsWithIds.put(ResourceIds.gridCardFiveImage, 17);
        sViewsWithIds.put(ResourceIds.gridCardFiveText, 18);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ListItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base arguments come grouped by card in the order five, one, three, four, two, each as
        // image, layout, text, and end with the header texts from slots 1 and 2. For card one,
        // that means image slot 4, layout slot 3, then texts at slots 5 and 6.
        super(bindingComponent, root, 0
            , (ImageView) bindings[17]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[18]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[12]
            , (ImageView) bindings[14]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[15]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag on the root is cleared, and setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag to 1 and requests a rebind, so one executeBindings pass is
        // scheduled for every new instance.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
