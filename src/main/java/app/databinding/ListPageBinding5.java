package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.koutlet.widget.header.CommonToolBar;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding holding ten views for a selectable, refreshable list page. Each view is final and
 * set only in the constructor.
 */
public abstract class ListPageBinding5 extends ViewDataBinding {
    @NonNull
    public final CheckBox selectBox;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final GifCommonLoadView loadView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final CommonToolBar toolBar;
    @NonNull
    public final TextView countText;

    /**
     * Parameters are stored by position. hintText and countText are both TextViews, so swapping
     * them compiles but mixes up the two labels. _localFieldCount passes straight through to
     * ViewDataBinding.
     */
    public ListPageBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox selectBox
        , LinearLayout contentLayout
        , TextView hintText
        , EmptyView emptyView
        , GifCommonLoadView loadView
        , SmartRefreshLayout refreshLayout
        , RecyclerView listView
        , ConstraintLayout footerLayout
        , CommonToolBar toolBar
        , TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectBox = selectBox;
        this.contentLayout = contentLayout;
        this.hintText = hintText;
        this.emptyView = emptyView;
        this.loadView = loadView;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.footerLayout = footerLayout;
        this.toolBar = toolBar;
        this.countText = countText;
    }


}
