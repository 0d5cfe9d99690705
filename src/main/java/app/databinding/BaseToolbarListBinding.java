/*
 * Gives typed access to a list layout's RecyclerView and CommonToolBar; ToolbarListBinding2 is one
 * subclass that fills both from its view tree.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class BaseToolbarListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CommonToolBar toolbar;

    /**
     * The RecyclerView comes before the toolbar, and subclasses must pass their views in that
     * order.
     */
    public BaseToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView 
        , CommonToolBar toolbar 
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
