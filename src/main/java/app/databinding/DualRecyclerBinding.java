/*
 * Abstract base holding five views of a layout with two lists, a toolbar and two text views. A
 * subclass locates the views and passes them in, and the constructor stores each one in a final
 * field once the superclass has taken the binding component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualRecyclerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondList;
    @NonNull
    public final com.moe.koutlet.widget.header.CommonToolBar toolbar;
    @NonNull
    public final android.widget.TextView tvAtm;
    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * The two RecyclerViews share a type, as do the two TextViews, so callers must keep this
     * argument order.
     */
    public DualRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView firstList
        , androidx.recyclerview.widget.RecyclerView secondList
        , com.moe.koutlet.widget.header.CommonToolBar toolbar
        , android.widget.TextView tvAtm
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstList = firstList;
        this.secondList = secondList;
        this.toolbar = toolbar;
        this.tvAtm = tvAtm;
        this.subtitleText = subtitleText;
    }

}
