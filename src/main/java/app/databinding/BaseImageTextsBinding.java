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
public abstract class BaseImageTextsBinding extends ViewDataBinding {
    public final android.widget.TextView discountText;
    public final android.widget.TextView priceText;
    
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView coverImage;
    /**
     * avatarView and coverImage have different declared types, so these two cannot be swapped by
     * mistake at the call site.
     */
    @NonNull
    public final com.moe.image.SimpleImageView avatarView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.widget.TextView extraText;

    /**
     * Initializes the views contained in this binding.
     *
     * @param bindingComponent - The binding component passed to the base class.
     * @param root             - The root view of the layout.
     * @param localFieldCount  - The number of variables in this layout
     * @param rootLayout         - bound from the layout.
     * @param coverImage         - bound from the layout.
     * @param avatarView         - bound from the layout.
     * @param titleText         - bound from the layout.
     * @param subtitleText         - bound from the layout.
     * @param footerText         - bound from the layout.
     * @param extraText         - bound from the layout.
     */
    public BaseImageTextsBinding(Object bindingComponent, View root,
                          int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView coverImage, com.moe.image.SimpleImageView avatarView, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView footerText, android.widget.TextView extraText
    ) {
        // Java requires the super call before any field write. localFieldCount is passed through
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        this.discountText = root.findViewById(com.moe.koutlet.R.id.discountText);
        this.priceText = root.findViewById(com.moe.koutlet.R.id.priceText);

        // Wiring is by position. titleText, subtitleText, footerText and extraText are all
        // TextViews, so a reordered call compiles and shows text in the wrong view.
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.avatarView = avatarView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.extraText = extraText;
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static BaseImageTextsBinding inflateInternal(@NonNull LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot, Object bindingComponent
    ) {
        // Inflates LayoutIds.imageTextsContent. The cast throws ClassCastException if that
        // layout's binding is a different class.
        return (BaseImageTextsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.imageTextsContent, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseImageTextsBinding inflate(@NonNull LayoutInflater inflater,
                                      ViewGroup root, boolean attachToRoot) {
        // Passes the DataBindingUtil default component, which is null unless one has been set.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
