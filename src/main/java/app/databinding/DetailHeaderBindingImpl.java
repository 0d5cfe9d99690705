/*
 * Concrete binding for a header layout whose root is a ConstraintLayout holding one image and six
 * text views. mapBindings collects the tagged views into an eight-slot array, and the second
 * constructor passes slots 1 to 7 to DetailInfoBinding2 in that parent's parameter order. The
 * remaining methods only set and clear a dirty flag, because no variables or observed fields
 * exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.ResourceIds;

public class DetailHeaderBindingImpl extends DetailInfoBinding2 {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so the seven ids fill slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.header_title, 1);
    sViewsWithIds.put(ResourceIds.header_subtitle, 2);
    sViewsWithIds.put(ResourceIds.header_label, 3);
    sViewsWithIds.put(ResourceIds.header_image, 4);
    sViewsWithIds.put(ResourceIds.header_info, 5);
    sViewsWithIds.put(ResourceIds.header_extra, 6);
    sViewsWithIds.put(ResourceIds.header_note, 7);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public DetailHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public DetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent expects the image first, then label, note, info, extra, subtitle and title, so
    // the slots are read as 4, 3, 7, 5, 6, 2, 1.
    super(bindingComponent, root, 0
            , (SimpleImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1, so hasPendingBindings is true until executeBindings runs.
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
        // Clearing the flag is the whole binding step; no view changes here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never requests a rebind.
        return false;
    }
}
