/*
 * Concrete binding for a home-style page with a toolbar, four layouts, four images, four texts and
 * a bottom layout. The first constructor maps the view tree into 15 slots through viewIdMap. The
 * second casts each slot to its view type, passes it to BaseHomeBinding and keeps slot 0 as
 * rootLayout. dirtyFlags is the only state: invalidateAll marks it, executeBindings clears it
 * without touching any view, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class ProfileBinding5 extends BaseHomeBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 1 to 14 come from this map, and slot 0 is the root, which is read as rootLayout.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(ResourceIds.toolBar, 1);
    viewIdMap.put(ResourceIds.layoutOne, 2);
    viewIdMap.put(ResourceIds.itemTextTwo, 3);
    viewIdMap.put(ResourceIds.imageTwo, 4);
    viewIdMap.put(ResourceIds.layoutTwo, 5);
    viewIdMap.put(ResourceIds.itemTextThree, 6);
    viewIdMap.put(ResourceIds.imageThree, 7);
    viewIdMap.put(ResourceIds.bottomLayout, 8);
    viewIdMap.put(ResourceIds.itemTextFour, 9);
    viewIdMap.put(ResourceIds.imageFour, 10);
    viewIdMap.put(ResourceIds.layoutThree, 11);
    viewIdMap.put(ResourceIds.itemTextOne, 12);
    viewIdMap.put(ResourceIds.imageOne, 13);
    viewIdMap.put(ResourceIds.layoutFour, 14);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public ProfileBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIdMap));
  }

  public ProfileBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow BaseHomeBinding's parameter order. For example, imageOne sits in slot 13
    // and is passed fifth, after the four layouts in slots 2, 5, 11 and 14.
    super(bindingComponent, root, 0,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
        (android.widget.ImageView) bindings[13],
        (android.widget.ImageView) bindings[4],
        (android.widget.ImageView) bindings[7],
        (android.widget.ImageView) bindings[10],
        (com.moe.koutlet.widget.header.CommonToolBar) bindings[1],
        (android.widget.TextView) bindings[12],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[9],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The cleared tag was only needed by mapBindings; setRootTag then records this binding on
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once after
    // construction.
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
  public void executeBindings() {
      synchronized(this) {
        dirtyFlags = 0L;
      }
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }
}
