/*
 * Holds a CommonToolBar, two texts, a divider View and a FrameLayout container. The constructor
 * initialises ViewDataBinding with its first three arguments and stores each remaining argument in
 * the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class ToolBarBinding2 extends ViewDataBinding {
    @NonNull
    public final CommonToolBar toolBar;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout frameContainer;

    /**
     * divider is a plain View, so only View methods reach it without a cast.
     */
    public ToolBarBinding2(Object _bindingComponent, View _root, int _localFieldCount
,CommonToolBar toolBar
,TextView textFirst
,TextView textSecond
,View divider
,FrameLayout frameContainer

    ) {
        super(_bindingComponent, _root, _localFieldCount);

this.toolBar = toolBar;
this.textFirst = textFirst;
this.textSecond = textSecond;
this.divider = divider;
this.frameContainer = frameContainer;

    }

}
