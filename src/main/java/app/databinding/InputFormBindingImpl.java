/*
 * Binds the input form layout. The constructor has mapBindings gather the ConstraintLayout root
 * and six id views into a seven-slot array. It forwards six of them to InputFormBinding in that
 * class's parameter order and keeps the root itself. It ends by invalidating all bindings, which
 * sets the dirty flag and schedules a rebind. Since the layout has no variables or observed
 * fields, executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class InputFormBindingImpl extends InputFormBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.title_text, 1);
    sViewsWithIds.put(ResourceIds.icon, 2);
    sViewsWithIds.put(ResourceIds.input_field, 3);
    sViewsWithIds.put(ResourceIds.footer_text, 4);
    sViewsWithIds.put(ResourceIds.caption_text, 5);
    sViewsWithIds.put(ResourceIds.button, 6);
  }

  // set bits mark bindings that still have to be executed
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public InputFormBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the root at index 0 plus the six ids mapped to indices 1 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public InputFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the parent's parameters: button (index 6) comes first as
    // btnConfirm, then input_field (3) as etMessage and icon (2) as ivClose. After those come
    // title_text (1), caption_text (5) and footer_text (4).
    super(bindingComponent, root, 0
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The binding starts with a pending rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
