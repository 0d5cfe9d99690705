/*
 * Holds a tab layout, toolbar and ViewPager2 under one root, each passed in by a subclass and kept
 * in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.moe.koutlet.widget.header.CommonToolBar;

import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding14 extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CommonToolBar toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Takes the tab layout before the toolbar; subclasses pick each view from their mapped
     * bindings array by slot, so this order decides which slot goes where.
     */
    public TabPagerBinding14(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tabLayout
            , CommonToolBar toolbar
            , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
