/*
 * Binds a layout with no data variables. mapBindings fills a 12-slot array with the root and 11
 * id-tagged views: two ConstraintLayouts, two LinearLayouts, six TextViews and a RadioButton. The
 * constructor passes these to RadioFormBinding and keeps the root ConstraintLayout in
 * rootLayout16. mDirtyFlags is then raised by invalidateAll and cleared by executeBindings, which
 * applies nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SortPanelBinding extends RadioFormBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Values are slots. The two ConstraintLayout ids take 1 and 6, the LinearLayouts 2 and 7, and
    // sortRadioButton the last slot, 11.
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.sortHeaderLayout, 1);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.sortFirstGroup, 2);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.sortTitle, 3);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.sortFirstText, 4);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.sortSecondText, 5);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.sortOptionLayout, 6);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.sortSecondGroup, 7);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.sortThirdText, 8);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.sortFourthText, 9);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.sortFifthText, 10);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.sortRadioButton, 11);
  }
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout16;

  public SortPanelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public SortPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows RadioFormBinding: 1, 5, 2, 7, 9, 4, 6, 10, 3, 8, 11. Several TextView
    // slots sit next to each other, so reordering two of them compiles but swaps the views in the
    // superclass fields.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (RadioButton) bindings[11]
        );
    // The root is stored under rootLayout16, not rootLayout, so code reading the root must use
    // this name.
    this.rootLayout16 = (ConstraintLayout) bindings[0];
    this.rootLayout16.setTag(null);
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
