/*
 * Holds a FrameLayout and a toolbar from one layout, both set once by a subclass through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class FrameToolBarBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final CommonToolBar toolBar;

    /**
     * The first three arguments go unchanged to ViewDataBinding.
     */
    public FrameToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, CommonToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.toolBar = toolBar;
    }

}
