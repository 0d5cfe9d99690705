package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for inflated binding classes. Actual binding class extends this class.
 */
public abstract class BaseThreeTextBinding extends ViewDataBinding {
    
    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView receiveTimeText;
    @NonNull
    public final android.widget.TextView typeLabel;

    /**
     * Initializes the views contained in this binding.
     *
     * @param bindingComponent - The binding component passed to the base class.
     * @param root             - The root view of the layout.
     * @param localFieldCount  - The number of variables in this layout
     * @param titleText         - bound from the layout.
     * @param receiveTimeText         - bound from the layout.
     * @param typeLabel         - bound from the layout.
     */
    public BaseThreeTextBinding(Object bindingComponent, View root,
                          int localFieldCount, android.widget.TextView titleText, android.widget.TextView receiveTimeText, android.widget.TextView typeLabel
    ) {
        // Java requires the super call before any field write. localFieldCount is passed through
        // unchanged.
        super(bindingComponent, root, localFieldCount);

        // All three fields are TextViews. Their order in the call alone decides which view becomes
        // title, subtitle or footer.
        this.titleText = titleText;
        this.receiveTimeText = receiveTimeText;
        this.typeLabel = typeLabel;
    }
}
