package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for inflated binding classes. Actual binding class extends this class.
 */
public abstract class BaseClickImageBinding extends ViewDataBinding {
    public final com.moe.koutlet.widget.MultiClickAreaImageView ivImage;
    
    // views
    @NonNull
    public final com.moe.koutlet.widget.MultiClickAreaImageView imageView;

    /**
     * Initializes the views contained in this binding.
     *
     * @param bindingComponent - The binding component passed to the base class.
     * @param root             - The root view of the layout.
     * @param localFieldCount  - The number of variables in this layout
     * @param imageView         - bound from the layout.
     */
    public BaseClickImageBinding(Object bindingComponent, View root,
                          int localFieldCount, com.moe.koutlet.widget.MultiClickAreaImageView imageView
    ) {
        // Java requires the super call before the field write. localFieldCount is passed through
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        this.ivImage = imageView;

        // The field type is MultiClickAreaImageView, so a subclass must cast its slot to that
        // class. A plain ImageView would fail the cast.
        this.imageView = imageView;
    }
}
