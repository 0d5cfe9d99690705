/*
 * Holds final references to a frame layout, tab layout, toolbar and ViewPager2 under one root
 * view; a subclass picks these views out of its layout and passes them to the constructor, which
 * stores them once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.moe.koutlet.widget.header.CommonToolBar;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTabBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CommonToolBar toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The views arrive in the same order as the fields, and a subclass casts each one from its
     * mapped bindings array, so a wrong slot index only shows up at runtime.
     */
    public FrameTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout
            , TabLayout tabLayout
            , CommonToolBar toolbar
            , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
