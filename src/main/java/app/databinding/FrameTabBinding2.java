/*
 * Holds four view references (a frame, tabs, a toolbar and a pager) for subclasses that find the
 * views and pass them up; the constructor only hands the component, root and local field count to
 * ViewDataBinding and stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class FrameTabBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CommonToolBar toolBar;
    @NonNull
    public final ViewPager2 viewPager;
    public FrameTabBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , TabLayout tabLayout
        , CommonToolBar toolBar
        , ViewPager2 viewPager
    ) {
        // @NonNull is an annotation only: nothing here checks for null, so a subclass passing a
        // missing view stores null.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }

}
