/*
 * Wraps the views of one layout: a header, a content area, an empty state, two lists and a set of
 * text and image views. A subclass passes each view to the constructor, which stores it in a final
 * field for callers to read directly. No values are bound here. One field, orderStatusDesc, is a
 * second name for descText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailPageBinding8 extends ViewDataBinding {
    public final android.widget.TextView orderStatusDesc;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout header;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final com.moe.uibase.widget.EmptyView emptyLayout;
    /**
     * cover and badgeImage are plain ImageViews, while avatarImage is a SimpleImageView. Image-loading
     * code has to match each declared type.
     */
    @NonNull
    public final android.widget.ImageView cover;
    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final com.moe.image.SimpleImageView avatarImage;
    @NonNull
    public final android.widget.TextView tvCopy;
    /**
     * identifyView is a plain ImageView like cover and badgeImage, so it takes the same
     * image-loading path as those two.
     */
    @NonNull
    public final android.widget.ImageView identifyView;
    @NonNull
    public final android.widget.TextView timeText;
    /**
     * listView and secondListView are separate RecyclerViews. Each needs its own adapter before it
     * shows items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondListView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView tagText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView descText;
    /**
     * Typed as a plain View, so only base View calls such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View lineView;


    //@formatter:off
    public DetailPageBinding8(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout header
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.moe.uibase.widget.EmptyView emptyLayout
        , android.widget.ImageView cover
        , android.widget.ImageView badgeImage
        , com.moe.image.SimpleImageView avatarImage
        , android.widget.TextView tvCopy
        , android.widget.ImageView identifyView
        , android.widget.TextView timeText
        , androidx.recyclerview.widget.RecyclerView listView
        , androidx.recyclerview.widget.RecyclerView secondListView
        , android.widget.TextView titleText
        , android.widget.TextView footerText
        , android.widget.TextView subtitleText
        , android.widget.TextView tagText
        , android.widget.TextView countText
        , android.widget.TextView statusText
        , android.widget.TextView descText
        , View lineView
        ) {
        // Java requires the superclass constructor to run first. After it, every field below is
        // filled from its argument, and because the fields are final they never change afterwards.
        super(bindingComponent, root, localFieldCount);
        // orderStatusDesc and descText end up as the same TextView, so text set through one shows
        // through the other.
        this.orderStatusDesc = descText;
        this.header = header;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.cover = cover;
        this.badgeImage = badgeImage;
        this.avatarImage = avatarImage;
        this.tvCopy = tvCopy;
        this.identifyView = identifyView;
        this.timeText = timeText;
        this.listView = listView;
        this.secondListView = secondListView;
        this.titleText = titleText;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
        this.countText = countText;
        this.statusText = statusText;
        this.descText = descText;
        this.lineView = lineView;
    }
    //@formatter:off

}
