/*
 * Binds a card layout with no data variables whose root is a QMUIRoundFrameLayout and whose 13
 * id-tagged views are one ImageView, three plain Views and nine TextViews. mapBindings fills a
 * 14-slot array, and the constructor passes the 13 views to ItemImageTextBinding in that class's
 * parameter order, keeping the root in its own field. mDirtyFlags then tracks whether a rebind is
 * pending, though executeBindings only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public class ItemCardBinding2 extends ItemImageTextBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots run in rows of label, value and divider: first row 3, 4, 5, second 6, 7, 8, third 9,
    // 10, 11. The fourth row has only 12 and 13, with no divider.
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.cardTitle, 1);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.cardIcon, 2);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.cardFirstLabel, 3);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.cardFirstValue, 4);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.cardFirstDivider, 5);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.cardSecondLabel, 6);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.cardSecondValue, 7);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.cardSecondDivider, 8);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.cardThirdLabel, 9);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.cardThirdValue, 10);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.cardThirdDivider, 11);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.cardFourthLabel, 12);
    sViewsWithIds.put(com.moe.koutlet.ResourceIds.cardFourthValue, 13);
  }
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final QMUIRoundFrameLayout rootLayout;

  public ItemCardBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public ItemCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three dividers (slots 5, 8, 11) are passed together after the icon, and within each row
    // the value goes before the label, e.g. slot 13 before 12. Keep this list in step with the
    // superclass constructor's parameters.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (View) bindings[5]
        , (View) bindings[8]
        , (View) bindings[11]
        , (TextView) bindings[1]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        );
    // Casting slot 0 throws ClassCastException if the layout root is not a QMUIRoundFrameLayout.
    this.rootLayout = (QMUIRoundFrameLayout) bindings[0];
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
