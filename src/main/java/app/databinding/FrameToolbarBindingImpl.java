/*
 * Binds a toolbar layout whose ConstraintLayout root holds a toolbar, top and bottom frames, a
 * mask view and a close image. The two-argument constructor has mapBindings collect those views
 * into an array by the indices in sViewsWithIds, then passes them to the parent binding in its
 * parameter order. The layout declares no variables and observes nothing, so the dirty flags only
 * record that a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class FrameToolbarBindingImpl extends ToolBarFrameBinding  {

  /**
   * Null because this layout includes no other binding layouts.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.toolbar, 1);
    sViewsWithIds.put(ResourceIds.frame_top, 2);
    sViewsWithIds.put(ResourceIds.frame_bottom, 3);
    sViewsWithIds.put(ResourceIds.mask_view, 4);
    sViewsWithIds.put(ResourceIds.close_image, 5);
  }

  // set bits mark bindings that still have to be executed
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public FrameToolbarBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 6 is the root at index 0 plus the five ids mapped above to indices 1 through
    // 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FrameToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast picks an array slot by its id index; for example, bindings[5] is close_image,
    // passed as the ImageView argument. A layout view of another type throws ClassCastException
    // here.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[3]
        , (android.view.View) bindings[4]
        , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag first; setRootTag then stores this binding on the root so it can be
    // found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x1 marks a pending rebind. executeBindings later resets the flags to 0, and
        // after that hasPendingBindings returns false.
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

  // this layout declares no variables
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  // this layout observes no fields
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
}
