/*
 * Concrete binding for a list-page layout with a toolbar, text inputs and two lists. The first
 * constructor maps the view tree into slots through viewIdMap. The second passes those slots to
 * BaseListPageBinding and keeps slot 0 as its own root. dirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, and no
 * variable or field change ever touches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class EditToolbarBinding extends BaseListPageBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the bindings array. The ids listed here land in slots 1 to
   * 15, and slot 0 is left for the layout root that is read below.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(ResourceIds.toolBar, 1);
    viewIdMap.put(ResourceIds.textOne, 2);
    viewIdMap.put(ResourceIds.rootLayout, 3);
    viewIdMap.put(ResourceIds.nameInputOne, 4);
    viewIdMap.put(ResourceIds.textFive, 5);
    viewIdMap.put(ResourceIds.textFour, 6);
    viewIdMap.put(ResourceIds.listOne, 7);
    viewIdMap.put(ResourceIds.nameInputFour, 8);
    viewIdMap.put(ResourceIds.textSeven, 9);
    viewIdMap.put(ResourceIds.listTwo, 10);
    viewIdMap.put(ResourceIds.textTwo, 11);
    viewIdMap.put(ResourceIds.nameInputTwo, 12);
    viewIdMap.put(ResourceIds.textThree, 13);
    viewIdMap.put(ResourceIds.nameInputThree, 14);
    viewIdMap.put(ResourceIds.textSix, 15);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout17;

  /**
   * Starts at -1, so hasPendingBindings already reports pending work before the constructor's
   * invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;

  public EditToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the slot count, one more than the highest slot used in viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIdMap));
  }

  public EditToolbarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow BaseListPageBinding's parameter order, not slot order. For example, slot 1
    // (toolBar) is cast to CommonToolBar and passed eighth.
    super(bindingComponent, root, 0,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
        (android.widget.EditText) bindings[4],
        (android.widget.EditText) bindings[12],
        (android.widget.EditText) bindings[14],
        (android.widget.EditText) bindings[8],
        (androidx.recyclerview.widget.RecyclerView) bindings[7],
        (androidx.recyclerview.widget.RecyclerView) bindings[10],
        (com.moe.koutlet.widget.header.CommonToolBar) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[11],
        (android.widget.TextView) bindings[13],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[15],
        (android.widget.TextView) bindings[9]);
    this.rootLayout17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The cleared tag was only needed so that mapBindings could find the view. setRootTag then
    // stores this binding on root.
    this.rootLayout17.setTag(null);
    setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
