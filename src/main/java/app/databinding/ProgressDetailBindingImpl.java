/*
 * Builds ProgressDetailBinding from an inflated progress detail view. The two-argument constructor
 * has mapBindings gather the views into a 30-slot array keyed by sViewsWithIds. The three-argument
 * one casts the slots into the parent's constructor order and keeps slot 0 as rootLayout. With no
 * variables or observable fields, mDirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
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

import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.widget.progress.CustomProgressBar;

public class ProgressDetailBindingImpl extends ProgressDetailBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id maps to a fixed slot, and these numbers must agree with the indices used in the
   * three-argument constructor. For example, bottomLayout is slot 25 and is read first, becoming
   * clValue.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ResourceIds.toolBar, 1);
    sViewsWithIds.put(ResourceIds.topLayout, 2);
    sViewsWithIds.put(ResourceIds.icon10, 3);
    sViewsWithIds.put(ResourceIds.progressLayout, 4);
    sViewsWithIds.put(ResourceIds.textView3, 5);
    sViewsWithIds.put(ResourceIds.icon8, 6);
    sViewsWithIds.put(ResourceIds.progressBar, 7);
    sViewsWithIds.put(ResourceIds.icon3, 8);
    sViewsWithIds.put(ResourceIds.icon9, 9);
    sViewsWithIds.put(ResourceIds.textView1, 10);
    sViewsWithIds.put(ResourceIds.detailLayout, 11);
    sViewsWithIds.put(ResourceIds.icon7, 12);
    sViewsWithIds.put(ResourceIds.textView7, 13);
    sViewsWithIds.put(ResourceIds.textView8, 14);
    sViewsWithIds.put(ResourceIds.middleLayout, 15);
    sViewsWithIds.put(ResourceIds.icon5, 16);
    sViewsWithIds.put(ResourceIds.textView9, 17);
    sViewsWithIds.put(ResourceIds.textView4, 18);
    sViewsWithIds.put(ResourceIds.infoLayout, 19);
    sViewsWithIds.put(ResourceIds.icon6, 20);
    sViewsWithIds.put(ResourceIds.textView6, 21);
    sViewsWithIds.put(ResourceIds.footerLayout, 22);
    sViewsWithIds.put(ResourceIds.icon4, 23);
    sViewsWithIds.put(ResourceIds.textView5, 24);
    sViewsWithIds.put(ResourceIds.bottomLayout, 25);
    sViewsWithIds.put(ResourceIds.icon2, 26);
    sViewsWithIds.put(ResourceIds.textView2, 27);
    sViewsWithIds.put(ResourceIds.icon1, 28);
    sViewsWithIds.put(ResourceIds.loadView, 29);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * -1 is nonzero, so hasPendingBindings already reports true before the constructor's
   * invalidateAll sets the flag to 1.
   */
  public long mDirtyFlags = -1L;

  public ProgressDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 30 slots: 0 for the root and 1 to 29 for the mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  public ProgressDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices follow the parent's parameter order, not slot order. The seven layouts are slots 25,
    // 22, 2, 15, 19, 11 and 4. textView1, textView2 and textView3 (slots 10, 27, 5) become
    // tvPercentPlaceOrderCoins, tvPercentFriendPlaceOrderCoins and tvCheckInCoins. A wrong index
    // between different types fails the cast at run time; between same-typed views it binds the
    // wrong one without any error.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[25]
        , (ConstraintLayout) bindings[22]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[15]
        , (ConstraintLayout) bindings[19]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[4]
        , (CustomProgressBar) bindings[7]
        , (ImageView) bindings[28]
        , (ImageView) bindings[26]
        , (ImageView) bindings[8]
        , (ImageView) bindings[23]
        , (ImageView) bindings[16]
        , (ImageView) bindings[20]
        , (ImageView) bindings[12]
        , (ImageView) bindings[6]
        , (ImageView) bindings[9]
        , (ImageView) bindings[3]
        , (GifCommonLoadView) bindings[29]
        , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[27]
        , (TextView) bindings[5]
        , (TextView) bindings[18]
        , (TextView) bindings[24]
        , (TextView) bindings[21]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[17]
        );
    // Slot 0 has no id entry and holds the root view. Its tag is cleared, and setRootTag then
    // links this binding to the root.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Sets the flag under the lock, then requests the rebind after releasing it.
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
        // Only clears the flag; the views keep whatever was inflated.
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
