package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.moe.koutlet.widget.header.CommonToolBar;

/**
 * 标签页绑定抽象类，用于实现相关功能的绑定
 * 该类是一个抽象类，提供了构造函数，用于初始化成员变量
 */
public abstract class TabPagerBinding6 extends ViewDataBinding {

    // 成员变量
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CommonToolBar toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * 构造方法，用于初始化成员变量
     * @param bindingComponent 绑定组件
     * @param root 根视图
     * @param localizedStringId 本地可观察字段的数量
     * @param tabLayout 标签布局
     * @param toolbar 工具栏
     * @param viewPager 切换页面视图
     */
    public TabPagerBinding6(Object bindingComponent, View root, int localizedStringId,
                                TabLayout tabLayout, CommonToolBar toolbar, ViewPager2 viewPager) {
        // Must run before the fields are set. The three view types differ, so swapping two
        // arguments fails to compile.
        super(bindingComponent, root, localizedStringId);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    
}
