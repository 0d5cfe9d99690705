/*
 * Abstract holder for a search page's views. A concrete binding finds close, topContainer,
 * searchView and submitText and passes them to the constructor, which stores them in final fields.
 * search is the exception: it is looked up by id on the root here, so it is null when the inflated
 * layout has no view with that id, and it carries no @NonNull.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A search page: close icon, top container, search view and submit text.
 */
public abstract class SearchBindingBase extends ViewDataBinding {
    public final com.moe.koutlet.widget.search.SearchView search;

    @NonNull
    public final android.widget.ImageView close;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView topContainer;

    @NonNull
    public final com.moe.koutlet.widget.search.SearchView searchView;

    @NonNull
    public final android.widget.TextView submitText;

    public SearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , androidx.fragment.app.FragmentContainerView topContainer
        , com.moe.koutlet.widget.search.SearchView searchView
        , android.widget.TextView submitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.search = _root.findViewById(com.moe.koutlet.R.id.search);
        this.close = close;
        this.topContainer = topContainer;
        this.searchView = searchView;
        this.submitText = submitText;
    }
}
