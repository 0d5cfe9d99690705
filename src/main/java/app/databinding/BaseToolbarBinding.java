/*
 * Holds five views (three plain panels, a CommonToolBar and a footer) as final fields that a
 * subclass fills once through the constructor; the local field count goes straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A toolbar with four plain views: three panels and a footer.
 */
public abstract class BaseToolbarBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View primaryView;

    @NonNull
    public final android.view.View secondaryView;

    @NonNull
    public final android.view.View tertiaryView;

    @NonNull
    public final com.moe.koutlet.widget.header.CommonToolBar toolBar;

    @NonNull
    public final android.view.View footerView;

    /**
     * Views arrive in field order, so a subclass must pass primary, secondary, tertiary, toolbar,
     * footer; swapping two of the View arguments would still compile but bind the wrong views.
     */
    public BaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View primaryView
        , android.view.View secondaryView
        , android.view.View tertiaryView
        , com.moe.koutlet.widget.header.CommonToolBar toolBar
        , android.view.View footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.toolBar = toolBar;
        this.footerView = footerView;
    }
}
