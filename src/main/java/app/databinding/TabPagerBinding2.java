/*
 * Holds final references to an ImageView, a SlidingTabLayout, a title TextView and a ViewPager.
 * The constructor stores the four views that a concrete subclass found and has no binding logic of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView close;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager viewPager;

    public TabPagerBinding2(Object binding, View root, int bindingIndex, ImageView close, SlidingTabLayout tabLayout, TextView titleText, ViewPager viewPager) {
        super(binding, root, bindingIndex);
        this.close = close;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
