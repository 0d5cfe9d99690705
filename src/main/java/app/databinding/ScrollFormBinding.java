/*
 * Concrete binding for a form layout whose root is a ScrollView. mapBindings walks the root tree
 * once and fills a 28-slot array, placing each view whose id appears in sViewsWithIds at its
 * mapped index. The second constructor reads slot 0 as the root and casts the other slots into
 * FormBinding's 27 view fields. No variables are stored and no observables are watched, so the
 * dirty-flag methods only track whether the first rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class ScrollFormBinding extends FormBinding {
  /**
   * Passed to mapBindings; null means no included layouts are mapped.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set. invalidateAll in the constructor replaces it with 0x1, and
   * executeBindings clears it to 0.
   */
  public long mDirtyFlags = -1L;

  // maps view ids to their index in the bindings array
  static {
    // Slots 1 to 27 are each used exactly once and slot 0 is left for the root, hence the count of
    // 28 in mapBindings. Adding a view needs a new slot here, a larger count and a matching cast
    // in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.form_back_icon, 1);
    sViewsWithIds.put(ResourceIds.form_arrow_icon, 2);
    sViewsWithIds.put(ResourceIds.form_panel_layout, 3);
    sViewsWithIds.put(ResourceIds.form_date_text, 4);
    sViewsWithIds.put(ResourceIds.form_time_text, 5);
    sViewsWithIds.put(ResourceIds.form_cancel_text, 6);
    sViewsWithIds.put(ResourceIds.form_confirm_text, 7);
    sViewsWithIds.put(ResourceIds.form_bottom_bar, 8);
    sViewsWithIds.put(ResourceIds.form_options_row, 9);
    sViewsWithIds.put(ResourceIds.form_search_input, 10);
    sViewsWithIds.put(ResourceIds.form_email_input, 11);
    sViewsWithIds.put(ResourceIds.form_header_layout, 12);
    sViewsWithIds.put(ResourceIds.form_menu_icon, 13);
    sViewsWithIds.put(ResourceIds.form_subtitle_text, 14);
    sViewsWithIds.put(ResourceIds.form_count_text, 15);
    // Index 16 (form_detail_text) is the view later passed as FormBinding's actionButton.
    sViewsWithIds.put(ResourceIds.form_detail_text, 16);
    sViewsWithIds.put(ResourceIds.form_button_row, 17);
    sViewsWithIds.put(ResourceIds.form_password_input, 18);
    sViewsWithIds.put(ResourceIds.form_nickname_input, 19);
    sViewsWithIds.put(ResourceIds.form_footer_layout, 20);
    sViewsWithIds.put(ResourceIds.form_clear_icon, 21);
    sViewsWithIds.put(ResourceIds.form_title_text, 22);
    sViewsWithIds.put(ResourceIds.form_error_text, 23);
    sViewsWithIds.put(ResourceIds.form_content_layout, 24);
    sViewsWithIds.put(ResourceIds.form_status_text, 25);
    sViewsWithIds.put(ResourceIds.form_close_icon, 26);
    sViewsWithIds.put(ResourceIds.form_avatar_image, 27);
  }

  // views
  @NonNull
  public final ScrollView scrollRoot;

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Binds nothing to views and only marks the binding clean, so hasPendingBindings turns false
      // after the first pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the same lock that invalidateAll and executeBindings use to write
      // them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public ScrollFormBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings has to run before the super call, so its array is built as an argument of
    // this(...).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  public ScrollFormBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passing 0 local fields means nothing observable is tracked, which matches onFieldChange
    // returning false. Each cast follows sViewsWithIds; for example, bindings[10] is the
    // form_search_input view passed as searchInput. A view of a different class at a mapped id
    // throws ClassCastException.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[10]
      , (android.widget.TextView) bindings[22]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.RelativeLayout) bindings[12]
      , (android.widget.TextView) bindings[14]
      , (android.widget.ImageView) bindings[27]
      , (android.widget.ImageView) bindings[26]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
      , (android.widget.TextView) bindings[15]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.EditText) bindings[11]
      , (android.widget.EditText) bindings[18]
      , (android.widget.TextView) bindings[23]
      , (android.widget.ImageView) bindings[21]
      , (android.widget.RelativeLayout) bindings[20]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.EditText) bindings[19]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.RelativeLayout) bindings[8]
      , (android.widget.TextView) bindings[16]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (android.widget.TextView) bindings[25]
      );
    this.scrollRoot = (android.widget.ScrollView) bindings[0];
    // Clears the root view's tag, then setRootTag stores this binding on root so it can be fetched
    // from the view later.
    this.scrollRoot.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, so the rebind it requests sees a complete binding.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and stores nothing; returning true reports the variable as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
