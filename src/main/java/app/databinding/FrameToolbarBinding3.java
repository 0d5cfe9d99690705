/*
 * Holds a layout's frame container and toolbar views for subclasses that locate and cast them. The
 * constructor hands the binding component, root and observable-field count to ViewDataBinding,
 * then stores both views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.widget.header.CommonToolBar;

/**
 * Base class for inflated binding classes.
 */
public abstract class FrameToolbarBinding3 extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final CommonToolBar toolbar;

    public FrameToolbarBinding3(Object _bindingComponent, View _root, int _localFieldCount
                                    , FrameLayout frameContainer
                                    , CommonToolBar toolbar
                                    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.toolbar = toolbar;
    }
}
