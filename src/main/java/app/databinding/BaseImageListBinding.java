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
public abstract class BaseImageListBinding extends ViewDataBinding {
    
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * leftImage, centerImage and rightImage are all plain ImageViews. Which one is which depends
     * only on argument position.
     */
    @NonNull
    public final android.widget.ImageView leftImage;
    @NonNull
    public final android.widget.ImageView centerImage;
    @NonNull
    public final android.widget.ImageView rightImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView footerText;

    /**
     * Initializes the views contained in this binding.
     *
     * @param bindingComponent - The binding component passed to the base class.
     * @param root             - The root view of the layout.
     * @param localFieldCount  - The number of variables in this layout
     * @param rootLayout         - bound from the layout.
     * @param leftImage         - bound from the layout.
     * @param centerImage         - bound from the layout.
     * @param rightImage         - bound from the layout.
     * @param recyclerView         - bound from the layout.
     * @param titleText         - bound from the layout.
     * @param subtitleText         - bound from the layout.
     * @param footerText         - bound from the layout.
     */
    public BaseImageListBinding(Object bindingComponent, View root,
                          int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView leftImage, android.widget.ImageView centerImage, android.widget.ImageView rightImage, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView footerText
    ) {
        // Java requires the super call before any field write. localFieldCount is passed through
        // unchanged.
        super(bindingComponent, root, localFieldCount);

        // Wiring is by position. The three ImageViews, and the three TextViews (title, subtitle,
        // footer), each share a type, so a swapped argument compiles. ImageListContentBinding
        // feeds these from slots 7, 3, 2 and 1, 6, 5.
        this.rootLayout = rootLayout;
        this.leftImage = leftImage;
        this.centerImage = centerImage;
        this.rightImage = rightImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static BaseImageListBinding inflateInternal(@NonNull LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot, Object bindingComponent
    ) {
        // Inflates LayoutIds.imageListContent. The cast throws ClassCastException if that layout's
        // binding is a different class.
        return (BaseImageListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.imageListContent, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseImageListBinding inflate(@NonNull LayoutInflater inflater,
                                      ViewGroup root, boolean attachToRoot) {
        // Uses the DataBindingUtil default component, which is null unless one was set.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
