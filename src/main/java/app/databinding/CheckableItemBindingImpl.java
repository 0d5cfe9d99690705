/*
 * Concrete binding for a layout with a root ConstraintLayout, an image, a text and a check box.
 * The first constructor has mapBindings fill a slot array from the inflated tree. The second
 * passes the three child views to CheckableItemBinding and keeps slot 0 as the root. Everything
 * after that only tracks a dirty flag, because no variables or observed fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.ResourceIds;

public class CheckableItemBindingImpl extends CheckableItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the ids
    // take 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.item_image, 1);
    sViewsWithIds.put(ResourceIds.item_text, 2);
    sViewsWithIds.put(ResourceIds.item_check, 3);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public CheckableItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public CheckableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes check box, image, text in that order, so the slots are read as 3, 1, 2
    // rather than in slot order.
    super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            , (SimpleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root layout's tag, and setRootTag then attaches this binding to root.
    this.rootLayout.setTag(null);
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
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flags under the lock; no view is written.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
