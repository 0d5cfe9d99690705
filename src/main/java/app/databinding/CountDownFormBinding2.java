/*
 * Ties a count-down form layout to its views. The two-argument constructor has mapBindings collect
 * the views into a 13-slot array. The three-argument one casts slots 1 to 12 into FormBinding2's
 * constructor and keeps slot 0 as rootLayout. No variables or observable fields are bound, so the
 * only state is mDirtyFlags, which invalidateAll sets to 1 and executeBindings resets to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class CountDownFormBinding2 extends FormBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, and the three-argument constructor reads
   * those slots by index. For example, inputEdit goes to slot 3 and becomes the first EditText
   * argument, so any renumbering here must be matched there.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ResourceIds.toolBar, 1);
    sViewsWithIds.put(ResourceIds.inputLayout, 2);
    sViewsWithIds.put(ResourceIds.inputEdit, 3);
    sViewsWithIds.put(ResourceIds.codeLayout, 4);
    sViewsWithIds.put(ResourceIds.codeEdit, 5);
    sViewsWithIds.put(ResourceIds.countDownView, 6);
    sViewsWithIds.put(ResourceIds.tipText, 7);
    sViewsWithIds.put(ResourceIds.actionText, 8);
    sViewsWithIds.put(ResourceIds.optionLayout, 9);
    sViewsWithIds.put(ResourceIds.optionText, 10);
    sViewsWithIds.put(ResourceIds.extraLayout, 11);
    sViewsWithIds.put(ResourceIds.extraText, 12);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Any nonzero value means a rebind is pending. Every method reads or writes it only while
   * holding this object's lock.
   */
  public long mDirtyFlags = -1L;

  public CountDownFormBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is slot 0 for the root plus the twelve mapped ids; sIncludes is null, so no included
    // layout is bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public CountDownFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.moe.base.widget.CountDownView) bindings[6]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[2]
        , (EditText) bindings[3]
        , (EditText) bindings[5]
        , (TextView) bindings[8]
        , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        );
    // Slot 0 has no id entry and holds the root. Clearing its tag and then calling setRootTag
    // links this binding to the root view.
    this.rootLayout = (LinearLayout) bindings[0];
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
        // Only clears the flag, so hasPendingBindings turns false while the views keep whatever
        // was inflated.
        mDirtyFlags = 0x0L;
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
