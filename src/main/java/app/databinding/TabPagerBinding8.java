package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.moe.koutlet.widget.header.CommonToolBar;

/**
 * Holds the tab strip, toolbar and ViewPager2 of one layout, all set once by a subclass. The
 * remaining constructor arguments go to ViewDataBinding.
 */
public abstract class TabPagerBinding8 extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CommonToolBar toolBar;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Views are stored in the order tabLayout, toolBar, viewPager.
     */
    public TabPagerBinding8(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, CommonToolBar toolBar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }

}
