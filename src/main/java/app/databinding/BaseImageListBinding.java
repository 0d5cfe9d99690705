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
    public final androidx.constraintlayout.widget.ConstraintLayout clShippingTo;
    /**
     * ivClose, ivRule and rightImage are all plain ImageViews. Which one is which depends
     * only on argument position.
     */
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivRule;
    @NonNull
    public final android.widget.ImageView rightImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvAddress;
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
     * @param clShippingTo         - bound from the layout.
     * @param ivClose         - bound from the layout.
     * @param ivRule         - bound from the layout.
     * @param rightImage         - bound from the layout.
     * @param recyclerView         - bound from the layout.
     * @param tvAddress         - bound from the layout.
     * @param subtitleText         - bound from the layout.
     * @param footerText         - bound from the layout.
     */
    public BaseImageListBinding(Object bindingComponent, View root,
                          int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clShippingTo, android.widget.ImageView ivClose, android.widget.ImageView ivRule, android.widget.ImageView rightImage, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvAddress, android.widget.TextView subtitleText, android.widget.TextView footerText
    ) {
        // Java requires the super call before any field write. localFieldCount is passed through
        // unchanged.
        super(bindingComponent, root, localFieldCount);

        // Wiring is by position. The three ImageViews, and the three TextViews (title, subtitle,
        // footer), each share a type, so a swapped argument compiles. ImageListContentBinding
        // feeds these from slots 7, 3, 2 and 1, 6, 5.
        this.clShippingTo = clShippingTo;
        this.ivClose = ivClose;
        this.ivRule = ivRule;
        this.rightImage = rightImage;
        this.recyclerView = recyclerView;
        this.tvAddress = tvAddress;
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
