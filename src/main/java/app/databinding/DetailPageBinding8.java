package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the detail page's views. It has no inflate helpers, so instances come from a
 * subclass or from DataBindingUtil. All fields are final and set once in the constructor.
 */
public abstract class DetailPageBinding8 extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout header;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final com.moe.uibase.widget.EmptyView emptyView;
    /**
     * cover and iconView are plain ImageViews, while avatar is a SimpleImageView. Image-loading
     * code has to match each declared type.
     */
    @NonNull
    public final android.widget.ImageView cover;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final com.moe.image.SimpleImageView avatar;
    @NonNull
    public final android.widget.TextView userNameText;
    @NonNull
    public final android.widget.ImageView identifyView;
    @NonNull
    public final android.widget.TextView identifyText;
    /**
     * moodsView and tagsView are separate RecyclerViews. Each needs its own adapter before it
     * shows items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView moodsView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagsView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView originName;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView tagText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView descText;
    /**
     * lineView is typed as plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View lineView;


    //@formatter:off
    public DetailPageBinding8(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout header
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.moe.uibase.widget.EmptyView emptyView
        , android.widget.ImageView cover
        , android.widget.ImageView iconView
        , com.moe.image.SimpleImageView avatar
        , android.widget.TextView userNameText
        , android.widget.ImageView identifyView
        , android.widget.TextView identifyText
        , androidx.recyclerview.widget.RecyclerView moodsView
        , androidx.recyclerview.widget.RecyclerView tagsView
        , android.widget.TextView titleText
        , android.widget.TextView originName
        , android.widget.TextView priceText
        , android.widget.TextView tagText
        , android.widget.TextView countText
        , android.widget.TextView statusText
        , android.widget.TextView descText
        , View lineView
        ) {
        // Fields are assigned in the parameter order declared above, with no null check. A
        // subclass must pass them in that order.
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.cover = cover;
        this.iconView = iconView;
        this.avatar = avatar;
        this.userNameText = userNameText;
        this.identifyView = identifyView;
        this.identifyText = identifyText;
        this.moodsView = moodsView;
        this.tagsView = tagsView;
        this.titleText = titleText;
        this.originName = originName;
        this.priceText = priceText;
        this.tagText = tagText;
        this.countText = countText;
        this.statusText = statusText;
        this.descText = descText;
        this.lineView = lineView;
    }
    //@formatter:off

}
