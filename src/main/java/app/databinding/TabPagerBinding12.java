/*
 * Base binding holding a TabLayout, a toolbar and a ViewPager2 from one layout. The constructor
 * stores them after ViewDataBinding records the component, root and local field count. Subclasses
 * supply the views, since no inflate helper is declared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class TabPagerBinding12 extends ViewDataBinding {
	// Views
	@NonNull
	public final TabLayout tabLayout;
	@NonNull
	public final CommonToolBar toolBar;
	@NonNull
	public final ViewPager2 viewPager;

	public TabPagerBinding12(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, CommonToolBar toolBar, ViewPager2 viewPager) {
		super(bindingComponent, root, localFieldCount);
		this.tabLayout = tabLayout;
		this.toolBar = toolBar;
		this.viewPager = viewPager;

	}

}
