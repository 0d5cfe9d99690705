/*
 * Concrete binding for a card whose root is a QMUIFrameLayout holding an image, two text views and
 * a round button. mapBindings gathers them into a five-slot array, and the second constructor
 * hands the four children to ButtonCardBinding2 and keeps slot 0 as the root. The rest only keeps
 * a dirty flag, because no variables or observed fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.ResourceIds;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public class RoundButtonBindingImpl extends ButtonCardBinding2 {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 belongs to the root, so the four ids take slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.card_image, 1);
    sViewsWithIds.put(ResourceIds.primary_text, 2);
    sViewsWithIds.put(ResourceIds.secondary_text, 3);
    sViewsWithIds.put(ResourceIds.card_button, 4);
  }
  // views
  @NonNull
  public final QMUIFrameLayout rootLayout;

  public RoundButtonBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public RoundButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the button first, then image, primary and secondary text, so the slots are
    // read as 4, 1, 2, 3.
    super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (SimpleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
    this.rootLayout = (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Guarded by the same lock as hasPendingBindings and executeBindings.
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
  public void executeBindings() {
    // Only clears the flag; no view is updated.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
