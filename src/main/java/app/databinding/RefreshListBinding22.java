/*
 * Holds eight view references for a refreshable list screen, which a subclass finds and passes up:
 * an empty view, back and bottom images, the list, its refresh layout and three texts. The
 * constructor gives the component, root and local field count to ViewDataBinding and stores each
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.uibase.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding22 extends ViewDataBinding {

    @NonNull
    public final EmptyView emptyLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView bottomImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValue;
    public RefreshListBinding22(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyView emptyLayout
        , ImageView ivBack
        , ImageView bottomImage
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TextView titleText
        , TextView tvTitle
        , TextView tvValue
    ) {
        // The views are stored as passed; @NonNull is not checked here.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.ivBack = ivBack;
        this.bottomImage = bottomImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

}
