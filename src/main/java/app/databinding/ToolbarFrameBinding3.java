/*
 * Abstract holder for a CommonToolBar and a FrameLayout container. A subclass maps both views and
 * passes them to the constructor, which keeps them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.widget.header.CommonToolBar;

/**
 * 这是一个数据绑定类，用于将布局文件与控制器组件进行绑定。
 */
public abstract class ToolbarFrameBinding3 extends ViewDataBinding {

    // 定义成员变量
    @NonNull
    public final CommonToolBar toolbar;
    @NonNull
    public final FrameLayout container;

    /**
     * 构造方法，创建并初始化一个ViewDataBinding对象。
     *
     * @param bindingComponent 外部传入的DataBinding组件
     * @param root 布局的根视图
     * @param localizedStringId 本地可观察字段的数量
     * @param toolbar 工具栏组件
     * @param container 框架布局容器
     */
    public ToolbarFrameBinding3(Object bindingComponent, View root, int localizedStringId,
                                   CommonToolBar toolbar, FrameLayout container) {
        // The base ViewDataBinding is built first, and the two views are then stored in the order
        // received.
        super(bindingComponent, root, localizedStringId);
        this.toolbar = toolbar;
        this.container = container;
    }
}
