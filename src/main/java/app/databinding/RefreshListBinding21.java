/*
 * Holds references to a SmartRefreshLayout, a RecyclerView, an EmptyView, three ConstraintLayouts,
 * a divider View, an ImageView and two TextViews, and inflates the refreshList layout into an
 * instance of this type. The three-argument inflate supplies the default binding component and
 * defers to the four-argument one, which inflates through ViewDataBinding.inflateInternal and
 * casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.LayoutIds;
import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding21 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clSlideDesc;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout clShare;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvGotIt;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments come grouped by type: divider, then the ConstraintLayouts clSlideDesc, emptyLayout
     * and clShare, then emptyView, imageView, refreshLayout, recyclerView, titleText and tvGotIt.
     * Swapping two of the same type still compiles, so a subclass must keep this order.
     */
    public RefreshListBinding21(Object _bindingComponent, View _root, int _localFieldCount
            , View divider
            , ConstraintLayout clSlideDesc
            , ConstraintLayout emptyLayout
            , ConstraintLayout clShare
            , EmptyView emptyView
            , ImageView imageView
            , SmartRefreshLayout refreshLayout
            , RecyclerView recyclerView
            , TextView titleText
            , TextView tvGotIt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.clSlideDesc = clSlideDesc;
        this.emptyLayout = emptyLayout;
        this.clShare = clShare;
        this.emptyView = emptyView;
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.tvGotIt = tvGotIt;
    }

    /**
     * Returns a binding whose views come from LayoutIds.refreshList, attached to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static RefreshListBinding21 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, passing the value from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only while LayoutIds.refreshList yields this binding type.
     */
    @Deprecated
    @NonNull
    public static RefreshListBinding21 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RefreshListBinding21) ViewDataBinding.inflateInternal(inflater, LayoutIds.refreshList, root, attachToRoot, bindingComponent);
    }
}
