/*
 * Gives typed access to a review list screen's six views: a LinearLayout container, a load view, a
 * SmartRefreshLayout, a ReviewHeader, a RecyclerView and a CommonToolBar. The constructor copies
 * each argument into its same-named final field, and no inflate helper is declared.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.widget.header.CommonToolBar;
import com.moe.koutlet.widget.header.ReviewHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ReviewListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final GifCommonLoadView loadView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ReviewHeader reviewHeader;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CommonToolBar toolbar;

    /**
     * Each parameter has a distinct type, so passing the views in the wrong order fails to compile
     * rather than binding the wrong view.
     */
    public ReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container 
        , GifCommonLoadView loadView 
        , SmartRefreshLayout refreshLayout 
        , ReviewHeader reviewHeader 
        , RecyclerView recyclerView 
        , CommonToolBar toolbar 
    ) {
        // The superclass is set up first; the @NonNull fields accept null here without any check.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.loadView = loadView;
        this.refreshLayout = refreshLayout;
        this.reviewHeader = reviewHeader;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

}
