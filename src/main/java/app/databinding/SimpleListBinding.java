/*
 * Holds one RecyclerView reference for a list layout; the constructor stores it after setting up
 * the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;

    public SimpleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView 
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
