/*
 * Keeps final references to six RelativeLayouts and a CommonToolBar. The constructor forwards its
 * first three arguments to ViewDataBinding and stores each view in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.widget.header.CommonToolBar;

// 基础工具栏+相对布局绑定
public abstract class ToolbarRelativeBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final RelativeLayout listLayout;
    @NonNull
    public final RelativeLayout navLayout;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final CommonToolBar toolBar;

    /**
     * The six RelativeLayouts come in alphabetical order, bottom to search; all share one type, so
     * swapping two compiles but binds the wrong container.
     */
    public ToolbarRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bottomLayout, RelativeLayout contentLayout, RelativeLayout emptyLayout, RelativeLayout listLayout, RelativeLayout navLayout, RelativeLayout searchLayout, CommonToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.listLayout = listLayout;
        this.navLayout = navLayout;
        this.searchLayout = searchLayout;
        this.toolBar = toolBar;
    }
}
