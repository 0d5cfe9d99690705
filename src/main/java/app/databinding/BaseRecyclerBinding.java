package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.LayoutIds;

/**
 * Base class for inflated binding classes. Actual binding class extends this class.
 */
public abstract class BaseRecyclerBinding extends ViewDataBinding {
    
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Initializes the views contained in this binding.
     *
     * @param bindingComponent - The binding component passed to the base class.
     * @param root             - The root view of the layout.
     * @param localFieldCount  - The number of variables in this layout
     * @param recyclerView         - bound from the layout.
     */
    public BaseRecyclerBinding(Object bindingComponent, View root,
                          int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // Java requires the super call before the field write. localFieldCount is passed through
        // unchanged.
        super(bindingComponent, root, localFieldCount);

        // The RecyclerView is the only view kept here.
        this.recyclerView = recyclerView;
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static BaseRecyclerBinding inflateInternal(@NonNull LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot, Object bindingComponent
    ) {
        // Inflates LayoutIds.recyclerContent. With attachToRoot true the tree is added under root.
        // The cast throws if the layout maps to another binding class.
        return (BaseRecyclerBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recyclerContent, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseRecyclerBinding inflate(@NonNull LayoutInflater inflater,
                                      ViewGroup root, boolean attachToRoot) {
        // Passes the DataBindingUtil default component, which is null unless one has been set.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
