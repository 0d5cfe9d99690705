/*
 * Builds the binding for a header-and-tabs page by walking the inflated view tree once. It
 * collects the views whose ids appear in a fixed id-to-slot table and hands each slot, cast to its
 * widget type, to the PageBindingBase constructor. The page has no bound variables, so the rebind
 * cycle only tracks a dirty flag: the constructor calls invalidateAll, which sets the flag and
 * requests a rebind, and executeBindings clears it. hasPendingBindings reports that flag, and the
 * class reacts to no variable or field change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.ResourceIds;

public class HeaderTabBinding extends PageBindingBase  {

    /**
     * Null because this layout has no included layouts that need their own bindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is absent from this table because the constructor reads it as the root layout.
        // Slots 1 to 29 must stay unique and below the array size of 30 that is passed to
        // mapBindings.
        sViewsWithIds.put(ResourceIds.refreshLayout, 1);
        sViewsWithIds.put(ResourceIds.backgroundImage, 2);
        sViewsWithIds.put(ResourceIds.coordinatorLayout, 3);
        sViewsWithIds.put(ResourceIds.appBarLayout, 4);
        sViewsWithIds.put(ResourceIds.collapsingToolbar, 5);
        sViewsWithIds.put(ResourceIds.headerImage, 6);
        sViewsWithIds.put(ResourceIds.headerLayout, 7);
        sViewsWithIds.put(ResourceIds.titleText, 8);
        sViewsWithIds.put(ResourceIds.headerIcon, 9);
        sViewsWithIds.put(ResourceIds.subtitleText, 10);
        sViewsWithIds.put(ResourceIds.descriptionText, 11);
        sViewsWithIds.put(ResourceIds.actionIcon, 12);
        sViewsWithIds.put(ResourceIds.firstSectionLayout, 13);
        sViewsWithIds.put(ResourceIds.firstSectionImage, 14);
        sViewsWithIds.put(ResourceIds.firstSectionList, 15);
        sViewsWithIds.put(ResourceIds.secondSectionLayout, 16);
        sViewsWithIds.put(ResourceIds.secondSectionImage, 17);
        sViewsWithIds.put(ResourceIds.secondSectionList, 18);
        sViewsWithIds.put(ResourceIds.toolbar, 19);
        sViewsWithIds.put(ResourceIds.tabBarLayout, 20);
        sViewsWithIds.put(ResourceIds.tabContainer, 21);
        sViewsWithIds.put(ResourceIds.tabLayout, 22);
        sViewsWithIds.put(ResourceIds.tabDivider, 23);
        sViewsWithIds.put(ResourceIds.firstTabList, 24);
        sViewsWithIds.put(ResourceIds.secondTabList, 25);
        sViewsWithIds.put(ResourceIds.contentDivider, 26);
        sViewsWithIds.put(ResourceIds.contentList, 27);
        sViewsWithIds.put(ResourceIds.bottomIcon, 28);
        sViewsWithIds.put(ResourceIds.commonToolBar, 29);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1; a value of 0 means no rebind
     * is pending. Every method of this class that touches it does so under this object's monitor.
     */
    public long mDirtyFlags = -1L;

    public HeaderTabBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 30-slot array, placing in slot n the view whose id maps to n. For
        // example, the view with id ResourceIds.tabLayout lands in slot 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includes, sViewsWithIds));
    }
    public HeaderTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position, and each cast must match the real widget in that slot, or a
        // ClassCastException is thrown. A slot with no view passes null. The argument order
        // follows the base constructor, not the slot numbers.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.moe.image.SimpleImageView) bindings[17]
            , (com.moe.image.SimpleImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (com.moe.koutlet.widget.header.CommonToolBar) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[23]
            );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapping is done. setRootTag then ties this binding to
        // the root view so the binding can be found from that view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no variables to apply, so a pass only clears the dirty flag.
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
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set, without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
