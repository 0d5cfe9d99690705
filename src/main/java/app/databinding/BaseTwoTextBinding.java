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
public abstract class BaseTwoTextBinding extends ViewDataBinding {
    
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * Initializes the views contained in this binding.
     *
     * @param bindingComponent - The binding component passed to the base class.
     * @param root             - The root view of the layout.
     * @param localFieldCount  - The number of variables in this layout
     * @param recyclerView         - bound from the layout.
     * @param titleText         - bound from the layout.
     * @param subtitleText         - bound from the layout.
     */
    public BaseTwoTextBinding(Object bindingComponent, View root,
                          int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView titleText, android.widget.TextView subtitleText
    ) {
        // Java requires the super call before any field write. localFieldCount is passed through
        // unchanged.
        super(bindingComponent, root, localFieldCount);

        // titleText and subtitleText share a type, so only argument order tells them apart.
        // TwoTextContentBinding passes slot 3 for the title and slot 1 for the subtitle.
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static BaseTwoTextBinding inflateInternal(@NonNull LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot, Object bindingComponent
    ) {
        // Inflates LayoutIds.twoTextContent. The cast throws ClassCastException if that layout's
        // binding is not a BaseTwoTextBinding.
        return (BaseTwoTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.twoTextContent, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseTwoTextBinding inflate(@NonNull LayoutInflater inflater,
                                      ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which stays null unless one has been
        // set there.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
