/*
 * Holds a layout's single WrapLayout for subclasses. The constructor sets up ViewDataBinding and
 * stores the given view in both wrapLayout and wrapContainer, so the two fields always point to
 * the same view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.base.widget.WrapLayout;

/**
 * Base class for inflated binding classes.
 */
public abstract class WrapLayoutBinding extends ViewDataBinding {
    public final WrapLayout wrapLayout;

    @NonNull
    public final WrapLayout wrapContainer;

    public WrapLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
                                    , WrapLayout wrapContainer
                                    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrapLayout = wrapContainer;
        this.wrapContainer = wrapContainer;
    }
}
