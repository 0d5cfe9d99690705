package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for inflated binding classes. Actual binding class extends this class.
 */
public abstract class BaseFragmentContainerBinding extends ViewDataBinding {
    
    // views
    @NonNull
    public final androidx.fragment.app.FragmentContainerView container;

    /**
     * Initializes the views contained in this binding.
     *
     * @param bindingComponent - The binding component passed to the base class.
     * @param root             - The root view of the layout.
     * @param localFieldCount  - The number of variables in this layout
     * @param container         - bound from the layout.
     */
    public BaseFragmentContainerBinding(Object bindingComponent, View root,
                          int localFieldCount, androidx.fragment.app.FragmentContainerView container
    ) {
        // Java requires the super call before the field write. localFieldCount is passed through
        // unchanged.
        super(bindingComponent, root, localFieldCount);

        // This is the only view this class keeps. A root view, if needed, is declared by the
        // subclass.
        this.container = container;
    }
}
