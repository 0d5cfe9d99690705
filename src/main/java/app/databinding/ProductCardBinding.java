/*
 * Gives typed access to the product card layout and inflates it from LayoutIds.productCard.
 * Besides twelve product views and a divider, it exposes five task-row names that point at the
 * same TextView objects as product fields, so both sets of names drive one set of views. The
 * inflate overloads go through ViewDataBinding.inflateInternal, the shorter one with the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.LayoutIds;

public abstract class ProductCardBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ImageView coverBadge;

    /**
     * ivTask is a SimpleImageView, while the other three icons are plain ImageViews.
     */
    @NonNull
    public final SimpleImageView ivTask;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final SimpleImageView thumbImage;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView originPriceView;

    @NonNull
    public final TextView salesView;

    @NonNull
    public final TextView tagView;
    /** The task row's names for the same views (memberui/TaskAdapter reads these). */
    public final TextView tvTaskName;
    /**
     * This alias and the other task names below are only assigned in the constructor, from product
     * arguments.
     */
    public final TextView tvGrowthValue;
    public final TextView tvTaskDesc;
    public final TextView tvGo;
    public final TextView tvCountDown;

    @NonNull
    public final View divider;

    /**
     * The constructor takes no separate task-row views; the five alias fields are filled from the
     * product TextViews passed here.
     */
    public ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contentLayout 
        , ConstraintLayout footerLayout 
        , ImageView coverBadge 
        , SimpleImageView ivTask 
        , ImageView favoriteIcon 
        , ImageView shareIcon 
        , SimpleImageView thumbImage 
        , TextView titleView 
        , TextView priceView 
        , TextView originPriceView 
        , TextView salesView 
        , TextView tagView 
        , View divider 
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.coverBadge = coverBadge;
        this.ivTask = ivTask;
        this.favoriteIcon = favoriteIcon;
        this.shareIcon = shareIcon;
        this.thumbImage = thumbImage;
        this.titleView = titleView;
        this.priceView = priceView;
        this.originPriceView = originPriceView;
        this.salesView = salesView;
        this.tagView = tagView;
        // The mapping is: tvTaskName to titleView, tvGrowthValue to priceView, tvTaskDesc to
        // salesView, tvGo to tagView and tvCountDown to originPriceView. Text set through either
        // name of a pair lands in the same view, so a card cannot show both meanings at once.
        this.tvTaskName = titleView;
        this.tvGrowthValue = priceView;
        this.tvTaskDesc = salesView;
        this.tvGo = tagView;
        this.tvCountDown = originPriceView;
        this.divider = divider;
    }

    @NonNull
    public static ProductCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ProductCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Fails with ClassCastException if the binding class for this layout is not a
        // ProductCardBinding.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.productCard, root, attachToRoot, component);
    }
}
