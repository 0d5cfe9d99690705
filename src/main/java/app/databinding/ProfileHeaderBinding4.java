/*
 * Binds a layout to typed fields, with no data variables; it holds a CommonToolBar, an
 * AppBarLayout header full of text and icon views, and a FragmentContainerView. mapBindings
 * collects the views into an 18-slot array indexed by sViewsWithIds, with the root first. The long
 * constructor passes the 17 non-root slots to the superclass, which takes them grouped by widget
 * type. Because there are no expressions, invalidateAll, hasPendingBindings and executeBindings
 * only set, read and clear mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class ProfileHeaderBinding4 extends FragmentContainerBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The header and stats ids share names with RefreshListBinding8's table but get different
        // slots there; for example, headerTitleText is 3 here and 2 there. Each class's table
        // applies only to its own casts.
        sViewsWithIds.put(ResourceIds.commonToolBar, 1);
        sViewsWithIds.put(ResourceIds.appBarLayout, 2);
        sViewsWithIds.put(ResourceIds.headerTitleText, 3);
        sViewsWithIds.put(ResourceIds.headerInfoLayout, 4);
        sViewsWithIds.put(ResourceIds.headerInfoText, 5);
        sViewsWithIds.put(ResourceIds.headerIcon, 6);
        sViewsWithIds.put(ResourceIds.headerSubtitleText, 7);
        sViewsWithIds.put(ResourceIds.headerStatsLayout, 8);
        sViewsWithIds.put(ResourceIds.statsValueText, 9);
        sViewsWithIds.put(ResourceIds.statsLabelText, 10);
        sViewsWithIds.put(ResourceIds.statsExtraText, 11);
        sViewsWithIds.put(ResourceIds.statsIcon, 12);
        sViewsWithIds.put(ResourceIds.statsHintText, 13);
        sViewsWithIds.put(ResourceIds.headerLeftText, 14);
        sViewsWithIds.put(ResourceIds.headerRightText, 15);
        sViewsWithIds.put(ResourceIds.footerText, 16);
        sViewsWithIds.put(ResourceIds.fragmentContainer, 17);
    }
    // views
    @NonNull
    public final ConstraintLayout mRootView;

    public ProfileHeaderBinding4(DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // 18 is the root at 0 plus 17 mapped ids; the highest index, 17, is the fragment
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18,
                sIncludes, sViewsWithIds));
    }

    public ProfileHeaderBinding4(final DataBindingComponent bindingComponent,
                                  final View root0, final Object[] bindings) {
        // The reordering in practice: the first argument is slot 2 (appBarLayout) and the second
        // is slot 17 (fragmentContainer). This matches the superclass parameter list, not the
        // table.
        super(bindingComponent, root0, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (androidx.fragment.app.FragmentContainerView) bindings[17]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (com.moe.koutlet.widget.header.CommonToolBar) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is the root itself, so its tag is cleared and setRootTag then links this binding
        // to root0.
        this.mRootView.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to schedule a binding pass; executeBindings then clears the flag set
        // above.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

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
