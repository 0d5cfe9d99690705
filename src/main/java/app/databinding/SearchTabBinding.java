/*
 * Holds references to a toolbar, search order view, tab layout, ViewPager2 and fragment container
 * under one root, two of them also under second names, plus a titleBar toolbar found by id on the
 * root during construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.moe.koutlet.widget.header.CommonToolBar;
import com.moe.koutlet.widget.search.SearchOrderView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchTabBinding extends ViewDataBinding {
    /**
     * searchView and searchFragContainer are the same objects as searchOrderView and
     * fragmentContainer; titleBar is looked up separately.
     */
    public final SearchOrderView searchView;
    public final FragmentContainerView searchFragContainer;
    public final com.moe.koutlet.widget.header.CommonToolBar titleBar;

    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final SearchOrderView searchOrderView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CommonToolBar toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Subclasses must pass the views in this order: fragment container, search order view, tab
     * layout, toolbar, viewPager.
     */
    public SearchTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FragmentContainerView fragmentContainer
            , SearchOrderView searchOrderView
            , TabLayout tabLayout
            , CommonToolBar toolbar
            , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchOrderView;
        this.searchFragContainer = fragmentContainer;
        // View.findViewById returns null when _root has no view with this id, so titleBar, which
        // lacks @NonNull, can be null.
        this.titleBar = _root.findViewById(com.moe.koutlet.R.id.titleBar);
        this.fragmentContainer = fragmentContainer;
        this.searchOrderView = searchOrderView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
