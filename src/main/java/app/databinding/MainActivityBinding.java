/*
 * Binds a screen whose LinearLayout root holds a toolbar, a header, a profile block with avatar,
 * name and two stats, info and detail sections, three rows each with text and a line, and a titled
 * list. The two-argument constructor has mapBindings collect the root and 32 id views into an
 * array. It passes the 32 views to ProfileHeaderBinding6 in that class's parameter order and keeps
 * the root. As the layout has no variables or observed fields, the dirty flags only record that a
 * rebind was requested, and executeBindings clears them without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.ResourceIds;

public class MainActivityBinding extends ProfileHeaderBinding6  {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    // Indices run from 1 to 32 with no gaps or repeats. Index 0 is left for the root view, which
    // is read back below as bindings[0].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.toolbar, 1);
    sViewsWithIds.put(ResourceIds.header_title, 2);
    sViewsWithIds.put(ResourceIds.header_subtitle, 3);
    sViewsWithIds.put(ResourceIds.header_arrow, 4);
    sViewsWithIds.put(ResourceIds.profile_layout, 5);
    sViewsWithIds.put(ResourceIds.avatar_image, 6);
    sViewsWithIds.put(ResourceIds.name_text, 7);
    sViewsWithIds.put(ResourceIds.stat_left_value, 8);
    sViewsWithIds.put(ResourceIds.stat_left_label, 9);
    sViewsWithIds.put(ResourceIds.stat_right_value, 10);
    sViewsWithIds.put(ResourceIds.stat_right_label, 11);
    sViewsWithIds.put(ResourceIds.info_layout, 12);
    sViewsWithIds.put(ResourceIds.info_title, 13);
    sViewsWithIds.put(ResourceIds.info_content, 14);
    sViewsWithIds.put(ResourceIds.info_hint, 15);
    sViewsWithIds.put(ResourceIds.detail_layout, 16);
    sViewsWithIds.put(ResourceIds.detail_title, 17);
    sViewsWithIds.put(ResourceIds.detail_content, 18);
    sViewsWithIds.put(ResourceIds.detail_time, 19);
    sViewsWithIds.put(ResourceIds.detail_status, 20);
    sViewsWithIds.put(ResourceIds.section_divider, 21);
    sViewsWithIds.put(ResourceIds.row_top, 22);
    sViewsWithIds.put(ResourceIds.row_top_text, 23);
    sViewsWithIds.put(ResourceIds.row_top_line, 24);
    sViewsWithIds.put(ResourceIds.row_middle, 25);
    sViewsWithIds.put(ResourceIds.row_middle_text, 26);
    sViewsWithIds.put(ResourceIds.row_middle_line, 27);
    sViewsWithIds.put(ResourceIds.row_bottom, 28);
    sViewsWithIds.put(ResourceIds.row_bottom_text, 29);
    sViewsWithIds.put(ResourceIds.row_bottom_line, 30);
    sViewsWithIds.put(ResourceIds.list_title, 31);
    sViewsWithIds.put(ResourceIds.list_view, 32);
  }

  // set bits mark bindings that still have to be executed
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public MainActivityBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // The count must be one more than the highest mapped index: here 32 + 1 = 33.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  public MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent's constructor, not the id indices. For example, it
    // starts with bindings[20] (detail_status) and bindings[18] (detail_content), and ends with
    // bindings[19] (detail_time). The rows at indices 22, 25 and 28 are cast to RelativeLayout,
    // while the blocks at 5, 12 and 16 are cast to LinearLayout. A layout view of another type
    // throws ClassCastException when this binding is built.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[7]
        , (SimpleImageView) bindings[6]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[27]
        , (android.view.View) bindings[30]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[32]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[25]
        , (android.view.View) bindings[21]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[28]
        , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[19]
        );
    // The root is kept here rather than passed to the parent. Its tag is cleared before setRootTag
    // stores this binding on the root view for later lookup.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write and the read in hasPendingBindings consistent when they run on
    // different threads.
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
    // The layout has nothing to bind, so this only marks the pending rebind as done.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
