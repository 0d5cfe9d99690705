/*
 * Holds a left icon, a toolbar and a title text for a subclass that supplies them; the constructor
 * passes the component, root and local field count to ViewDataBinding, then stores the three views
 * as given, without null checks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class ToolbarLayoutBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final CommonToolBar toolBar;
    @NonNull
    public final TextView titleView;
    public ToolbarLayoutBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon
        , CommonToolBar toolBar
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.toolBar = toolBar;
        this.titleView = titleView;
    }

}
