/*
 * Concrete binding for a ConstraintLayout root with one image and two text views. mapBindings puts
 * the tagged views into a four-slot array, and the second constructor passes them to
 * IconTextBinding before keeping slot 0 as the root. With no variables or observed fields, the
 * remaining methods only maintain a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class ImageTextItemBindingImpl extends IconTextBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Ids take slots 1 to 3 because slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.label_text, 1);
    sViewsWithIds.put(ResourceIds.primary_text, 2);
    sViewsWithIds.put(ResourceIds.icon_image, 3);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ImageTextItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root and three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ImageTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes image, label, primary text in that order, so the slots are read as 3, 1, 2.
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writes the flag under the lock that hasPendingBindings and executeBindings also use.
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
        // Resets the flag and does nothing else, since there are no expressions to evaluate.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variable id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
