/*
 * Abstract base holding a toolbar and a content FrameLayout, both assigned once by the constructor
 * after the superclass receives the binding component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarFrameBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.moe.koutlet.widget.header.CommonToolBar toolbar;
    @NonNull
    public final android.widget.FrameLayout contentFrame;

    public ToolbarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.moe.koutlet.widget.header.CommonToolBar toolbar
        , android.widget.FrameLayout contentFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.contentFrame = contentFrame;
    }

}
