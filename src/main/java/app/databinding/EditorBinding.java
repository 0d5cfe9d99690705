/*
 * Binds an editor layout that has no data variables to the view fields declared by
 * InputFormBinding2. The short constructor has ViewDataBinding.mapBindings walk the inflated tree
 * into a 16-slot array using the static id table. The long constructor casts each slot and passes
 * it up. After that mDirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditorBinding extends InputFormBinding2 {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are slots in the bindings array. Slot 0 is the root, so ids start
   * at 1; for example editorInput fills bindings[6], which the constructor casts to EditText.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.editorBackIcon, 1);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.editorTitle, 2);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.editorMenuIcon, 3);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.editorInputLayout, 4);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.editorInputIcon, 5);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.editorInput, 6);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.editorClearIcon, 7);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.editorHint, 8);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.editorActionText, 9);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.editorFirstOptionIcon, 10);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.editorFirstOptionText, 11);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.editorSecondOptionIcon, 12);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.editorThirdOptionIcon, 13);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.editorSecondOptionText, 14);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.dividerLine, 15);
  }
  /**
   * Starts at -1 (all bits set). The constructor's invalidateAll lowers it to 1, which still
   * counts as pending until executeBindings sets it to 0.
   */
  public long mDirtyFlags = -1L;

  public EditorBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public EditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order. A view whose class
    // differs from its cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (TextView) bindings[9]
        , (ImageView) bindings[1]
        , (ImageView) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[3]
        , (TextView) bindings[11]
        , (TextView) bindings[14]
        , (ImageView) bindings[10]
        , (ImageView) bindings[12]
        , (ImageView) bindings[13]
        , (EditText) bindings[6]
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        , (View) bindings[15]
        );
    this.containerLayout.setTag(null);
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

    /**
     * Returns true for every id and stores nothing, since no view reads a variable.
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
