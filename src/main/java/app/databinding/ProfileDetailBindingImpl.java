/*
 * Concrete binding for a profile-detail layout whose root is a LinearLayout. mapBindings collects
 * twenty-one tagged views into a twenty-two-slot array, and the second constructor passes them to
 * ExpandedCardBinding in that parent's parameter order. Slot 0 is kept as the root, which gets its
 * tag cleared before this binding is attached. No variables or observed fields exist, so the rest
 * of the class only sets and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.base.widget.RatingBar;
import com.moe.base.widget.WrapLayout;
import com.moe.image.SimpleImageView;
import com.moe.koutlet.ResourceIds;

public class ProfileDetailBindingImpl extends ExpandedCardBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so these ids fill slots 1 to 21 in the order listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.avatar_image, 1);
    sViewsWithIds.put(ResourceIds.name_text, 2);
    sViewsWithIds.put(ResourceIds.summary_text, 3);
    sViewsWithIds.put(ResourceIds.rating_bar, 4);
    sViewsWithIds.put(ResourceIds.score_text, 5);
    sViewsWithIds.put(ResourceIds.badge_frame, 6);
    sViewsWithIds.put(ResourceIds.caption_text, 7);
    sViewsWithIds.put(ResourceIds.intro_text, 8);
    sViewsWithIds.put(ResourceIds.tag_layout, 9);
    sViewsWithIds.put(ResourceIds.action_layout, 10);
    sViewsWithIds.put(ResourceIds.left_count_text, 11);
    sViewsWithIds.put(ResourceIds.right_count_text, 12);
    sViewsWithIds.put(ResourceIds.extra_frame, 13);
    sViewsWithIds.put(ResourceIds.extra_text, 14);
    sViewsWithIds.put(ResourceIds.section_text, 15);
    sViewsWithIds.put(ResourceIds.bottom_tag_layout, 16);
    sViewsWithIds.put(ResourceIds.header_layout, 17);
    sViewsWithIds.put(ResourceIds.divider_view, 18);
    sViewsWithIds.put(ResourceIds.footer_layout, 19);
    sViewsWithIds.put(ResourceIds.footer_title_text, 20);
    sViewsWithIds.put(ResourceIds.footer_value_text, 21);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ProfileDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty-two slots: the root plus twenty-one mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  public ProfileDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, header_layout in
    // slot 17 goes first, avatar_image in slot 1 goes eighth, and bottom_tag_layout in slot 16
    // goes last. Reordering either list without the other would cast the wrong view or throw
    // ClassCastException.
    super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[10]
            , (SimpleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (WrapLayout) bindings[9]
            , (RatingBar) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[18]
            , (WrapLayout) bindings[16]
            );
    // The root is the one view kept only in this subclass, typed as LinearLayout to match the
    // layout's top element.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag attaches this binding to root.
    setRootTag(root);
    // Leaves mDirtyFlags at 1, so a rebind is requested and hasPendingBindings reports true until
    // executeBindings clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending; 1 is enough because there is only one state to
        // track.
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
    // With no expressions to evaluate, this reset is the entire binding pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }
}
