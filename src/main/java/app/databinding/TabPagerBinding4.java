/*
 * Abstract holder for a screen with a toolbar, tabs, a ViewPager2 pager and a loading view. A
 * concrete binding finds the four views in its layout and passes them to the constructor, which
 * stores them in final fields. _localFieldCount goes to ViewDataBinding unchanged and sizes its
 * tracking of observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Toolbar, tabs and pager, with a loading view over them.
 */
public abstract class TabPagerBinding4 extends ViewDataBinding {

    @NonNull
    public final com.moe.base.widget.GifCommonLoadView loadView;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final com.moe.koutlet.widget.header.CommonToolBar toolBar;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public TabPagerBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , com.moe.base.widget.GifCommonLoadView loadView
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.moe.koutlet.widget.header.CommonToolBar toolBar
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadView = loadView;
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }
}
