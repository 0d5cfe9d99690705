/*
 * Holds references to eleven views of one layout. Ten arrive as constructor arguments, and one,
 * submitBar, is looked up inside the root by id. The class is abstract, has no binding logic, and
 * stores each reference once, during construction.
 */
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

public abstract class ListPageBinding5 extends ViewDataBinding {
    /**
     * Not marked non-null, because findViewById returns null when the root holds no view with that
     * id, so callers must check before use.
     */
    public final com.moe.koutlet.widget.submit.SubmitBar submitBar;
    @NonNull
    public final CheckBox allCb;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final EmptyView emptyLayout;
    @NonNull
    public final GifCommonLoadView loadingLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final CommonToolBar toolBar;
    @NonNull
    public final TextView countText;

    /**
     * Parameters are stored by position. tvAction and countText are both TextViews, so swapping
     * them compiles but mixes up the two labels. _localFieldCount passes straight through to
     * ViewDataBinding.
     */
    public ListPageBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox allCb
        , LinearLayout contentLayout
        , TextView tvAction
        , EmptyView emptyLayout
        , GifCommonLoadView loadingLayout
        , SmartRefreshLayout refreshLayout
        , RecyclerView rvList
        , ConstraintLayout footerLayout
        , CommonToolBar toolBar
        , TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Searches the tree under _root, including _root itself. The result is cast on assignment
        // to SubmitBar, so a view with that id of another type throws ClassCastException.
        this.submitBar = _root.findViewById(com.moe.koutlet.R.id.submitBar);
        this.allCb = allCb;
        this.contentLayout = contentLayout;
        this.tvAction = tvAction;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.footerLayout = footerLayout;
        this.toolBar = toolBar;
        this.countText = countText;
    }


}
