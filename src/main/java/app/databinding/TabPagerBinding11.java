/*
 * Holds a TabLayout, a CommonToolBar and a ViewPager2 as final fields. A subclass sets them
 * through the constructor after ViewDataBinding has received the component, root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class TabPagerBinding11 extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CommonToolBar toolBar;
    @NonNull
    public final ViewPager2 viewPager;

    public TabPagerBinding11(Object _bindingComponent
            , View _root
            , int _localFieldCount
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
