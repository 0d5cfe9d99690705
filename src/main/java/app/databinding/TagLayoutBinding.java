/*
 * Binds a layout with no data variables made of a TextView and a WrapLayout under a root
 * ConstraintLayout. mapBindings fills a three-slot array; the constructor passes the two views to
 * WrapTagBinding3, WrapLayout first, and keeps the root in its own field. mDirtyFlags is then
 * raised by invalidateAll and cleared by executeBindings, which applies nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.base.widget.WrapLayout;

public class TagLayoutBinding extends WrapTagBinding3 {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagTitle, 1);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.tagWrapLayout, 2);
  }
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public TagLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: tagTitle at 1, tagWrapLayout at 2 and the root at 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public TagLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (WrapLayout) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the binding marked dirty and schedules one rebind, after which hasPendingBindings
    // returns false.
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

    /**
     * Returns true for any id without storing the value.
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
