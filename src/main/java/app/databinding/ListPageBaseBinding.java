/*
 * Abstract base for a refreshable list page that keeps ten views in final fields set once by its
 * constructor. These are layouts, images, a list, a refresh layout, texts and two plain views. A
 * subclass locates the views and passes them in; nothing here binds data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 下拉列表
 */
public abstract class ListPageBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivTime;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View shadowView;

    /**
     * Parameters come in same-typed pairs: two ConstraintLayouts, two ImageViews, two TextViews
     * and two Views. Each pair is assigned in order, so swapping the members of a pair in a
     * subclass call compiles but wires the wrong field.
     */
    public ListPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivTime
        , androidx.recyclerview.widget.RecyclerView listView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , View dividerView
        , View shadowView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.ivBack = ivBack;
        this.ivTime = ivTime;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.shadowView = shadowView;
    }

}
