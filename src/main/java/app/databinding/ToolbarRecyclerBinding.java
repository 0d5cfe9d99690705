/*
 * Abstract base that holds six views of a toolbar-and-list layout as final fields: a container, an
 * icon, a recycler, the toolbar and two text views. A subclass finds them in the inflated tree and
 * supplies them through the constructor. The constructor stores each one once and does no data
 * binding of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final com.moe.koutlet.widget.header.CommonToolBar toolbar;
    @NonNull
    public final android.widget.TextView tvSwitch;
    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * Subclasses must pass views in this parameter order; tvSwitch and subtitleText share a type,
     * so a swap still compiles.
     */
    public ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ImageView iconImage
        , androidx.recyclerview.widget.RecyclerView listView
        , com.moe.koutlet.widget.header.CommonToolBar toolbar
        , android.widget.TextView tvSwitch
        , android.widget.TextView subtitleText
    ) {
        // The superclass call comes first, so all six fields are still unset while the
        // ViewDataBinding constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.listView = listView;
        this.toolbar = toolbar;
        this.tvSwitch = tvSwitch;
        this.subtitleText = subtitleText;
    }

}
