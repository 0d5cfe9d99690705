/*
 * Holds two views, a WrapLayout and a TextView, which a concrete subclass assigns once through the
 * constructor after the base binding is set up with the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.base.widget.WrapLayout;

public abstract class WrapTagBinding3 extends ViewDataBinding {

    @NonNull
    public final WrapLayout tagLayout;

    @NonNull
    public final TextView tipText;

    public WrapTagBinding3(Object _bindingComponent, View _root,
            int _localFieldCount, WrapLayout tagLayout, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagLayout = tagLayout;
        this.tipText = tipText;
    }
}
