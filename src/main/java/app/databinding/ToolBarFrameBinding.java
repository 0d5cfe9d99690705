/*
 * Holds five views passed in by a subclass, plus floatBtn, which the constructor finds itself by
 * id in the root's view tree once ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class ToolBarFrameBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView floatBtn;

    // views
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final View divider;
    @NonNull
    public final CommonToolBar toolBar;

    public ToolBarFrameBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , FrameLayout contentFrame
            , ImageView backIcon
            , FrameLayout bottomFrame
            , View divider
            , CommonToolBar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // A view with that id that is not a TextView throws ClassCastException on this assignment.
        this.floatBtn = _root.findViewById(com.moe.koutlet.R.id.floatBtn);
        this.contentFrame = contentFrame;
        this.backIcon = backIcon;
        this.bottomFrame = bottomFrame;
        this.divider = divider;
        this.toolBar = toolBar;
    }
}
