/*
 * Holds the tab strip, toolbar and ViewPager2 of a tabbed page for a subclass that finds the views
 * and passes them up; the constructor hands the component, root and local field count to
 * ViewDataBinding and stores the three views without null checks.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class TabPagerBinding15 extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CommonToolBar toolBar;
    @NonNull
    public final ViewPager2 viewPager;
    public TabPagerBinding15(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , CommonToolBar toolBar
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }

}
