/*
 * Binds an item layout with no data variables. mapBindings fills an eight-slot array with the root
 * and seven id-tagged views; the constructor casts those seven for ItemAvatarDetailBinding and
 * keeps the root ConstraintLayout itself. After that the binding's only state is mDirtyFlags,
 * which invalidateAll raises and executeBindings clears.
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

public class PosterItemBinding extends ItemAvatarDetailBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Values are slots in bindings. posterImage (1) is cast to SimpleImageView and posterMask (2)
    // only to View, so the mask can be any view class.
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.posterImage, 1);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.posterMask, 2);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.posterIcon, 3);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.posterTitle, 4);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.posterSubtitle, 5);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.posterInfo, 6);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.posterDesc, 7);
  }
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public PosterItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public PosterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow ItemAvatarDetailBinding's order 3, 1, 7, 5, 4, 6, 2, so the mask from slot
    // 2 comes last.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (SimpleImageView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (View) bindings[2]
        );
    // Slot 0 is the root, kept in this class's field rather than passed up. Its tag is cleared,
    // and setRootTag attaches this binding to it.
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
