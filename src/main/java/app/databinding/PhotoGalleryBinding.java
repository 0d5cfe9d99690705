/*
 * Gives typed access to ten views of a photo gallery layout: a RootRecyclerView list, two
 * SimpleImageViews, two ImageViews, a load view, a SmartRefreshLayout, a QMUI rounded card, a
 * divider and a title. The constructor only copies each argument into its same-named final field,
 * and no inflate helper is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.base.widget.GifCommonLoadView;
import com.moe.image.SimpleImageView;
import com.moe.koutlet.util.viewpager.RootRecyclerView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PhotoGalleryBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RootRecyclerView recyclerView;

    @NonNull
    public final SimpleImageView coverImage;

    @NonNull
    public final SimpleImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final GifCommonLoadView loadView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final QMUIRoundLinearLayout cardLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleView;

    /**
     * coverImage and avatarImage are both SimpleImageView, and badgeImage and iconImage are both
     * ImageView, so a swap within either pair compiles and only shows as an image in the wrong
     * place.
     */
    public PhotoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RootRecyclerView recyclerView 
        , SimpleImageView coverImage 
        , SimpleImageView avatarImage 
        , ImageView badgeImage 
        , GifCommonLoadView loadView 
        , SmartRefreshLayout refreshLayout 
        , QMUIRoundLinearLayout cardLayout 
        , View divider 
        , ImageView iconImage 
        , TextView titleView 
    ) {
        // Each field is assigned after the superclass is set up; a null argument is stored as is.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.loadView = loadView;
        this.refreshLayout = refreshLayout;
        this.cardLayout = cardLayout;
        this.divider = divider;
        this.iconImage = iconImage;
        this.titleView = titleView;
    }

}
