/*
 * Keeps final references to a FrameLayout and a CommonToolBar so code can reach both views
 * directly; the constructor forwards its first three arguments to ViewDataBinding and stores the
 * two views in the same-named fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.widget.header.CommonToolBar;

// 基础工具栏+FrameLayout绑定
public abstract class FrameToolbarBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final CommonToolBar toolBar;

    public FrameToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, CommonToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.toolBar = toolBar;
    }
}
