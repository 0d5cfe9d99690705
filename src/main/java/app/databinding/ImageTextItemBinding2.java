/*
 * Binds a list item layout that has no data variables. mapBindings fills a seven-slot array with
 * the root and six id-tagged views; the constructor casts the six views to the types
 * ItemAvatarBinding takes and keeps the root ConstraintLayout in its own field. The only state
 * after that is mDirtyFlags, set by invalidateAll and cleared by executeBindings, which writes
 * nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;

public class ImageTextItemBinding2 extends ItemAvatarBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each value is the slot the view fills in bindings. avatarImage lands in bindings[1] and is
    // cast to SimpleImageView, so that view must be of that class.
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.avatarImage, 1);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.avatarTitle, 2);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.avatarIcon, 3);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.avatarSubtitle, 4);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.avatarDesc, 5);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.dividerLine, 6);
  }
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ImageTextItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: six ids plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ImageTextItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (SimpleImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (View) bindings[6]
        );
    // Slot 0 is the root. Its tag is cleared after mapping, and setRootTag then attaches this
    // binding to it so DataBindingUtil.getBinding can find it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    // Schedules executeBindings for later rather than running it now.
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
