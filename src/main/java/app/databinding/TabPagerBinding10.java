/*
 * Holds a tab screen's FrameLayout, TabLayout, toolbar and ViewPager2, each stored once from its
 * constructor argument in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding10 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final com.moe.koutlet.widget.header.CommonToolBar toolBar;
    /**
     * The TabLayout and ViewPager2 are separate fields, and nothing in this class links them.
     * TabLayoutMediator is the library's usual way to make tabs follow pages.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;


    //@formatter:off
    public TabPagerBinding10(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout frameLayout
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.moe.koutlet.widget.header.CommonToolBar toolBar
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }
    //@formatter:off

}
