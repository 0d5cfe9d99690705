/*
 * Abstract holder for a page with a fragment container, a RecyclerView and a CommonToolBar. A
 * subclass maps the views and passes them once to the constructor, which stores them in final
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.widget.header.CommonToolBar;

/**
 * 该类用于封装Toolbar页面的数据绑定实现
 * 它继承自ViewDataBinding，用于简化UI组件与数据模型之间的绑定过程
 */
public abstract class RecyclerPageBinding extends ViewDataBinding {

    // 定义成员变量
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CommonToolBar toolbar;

    /**
     * FragmentContainerView and RecyclerView are unrelated types, so swapping those two arguments
     * fails to compile.
     */
    public RecyclerPageBinding(Object bindingComponent, View root, int localizedStringId,
                            FragmentContainerView fragmentContainer, RecyclerView recyclerView, CommonToolBar toolbar) {
        super(bindingComponent, root, localizedStringId);
        this.fragmentContainer = fragmentContainer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
