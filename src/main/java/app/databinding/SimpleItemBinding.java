/*
 * Binds an item layout with no data variables whose views all go to ConstraintItemBinding.
 * mapBindings fills a five-slot array, and the constructor passes on the root ConstraintLayout
 * along with an ImageView, two TextViews and a divider View. mDirtyFlags records a pending rebind,
 * and executeBindings only resets it.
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

public class SimpleItemBinding extends ConstraintItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // dividerLine takes slot 1 here, before the icon and the two texts at 2 to 4.
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.dividerLine, 1);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.simpleItemIcon, 2);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.simpleItemTitle, 3);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.simpleItemSubtitle, 4);
  }
  public long mDirtyFlags = -1L;

  public SimpleItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public SimpleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed to the superclass first; the rest follow in the order 2, 3, 4,
    // 1.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[1]
        );
    // clCoinsBottom is a superclass field set from these arguments. Its tag is cleared before
    // setRootTag attaches this binding to root.
    this.clCoinsBottom.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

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
