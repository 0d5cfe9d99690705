package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.image.SimpleImageView;

/**
 * Base binding holding sixteen views, each assigned once in the constructor and exposed as a final
 * field.
 */
public abstract class ContentBinding extends ViewDataBinding {
    @NonNull
    public final View placeholderView;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final SimpleImageView firstPhoto;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final SimpleImageView secondPhoto;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView detailText;

    /**
     * Assignment is purely positional. Seven TextViews, two ConstraintLayouts, two ImageViews and
     * two SimpleImageViews share types, so a subclass passing them out of order compiles cleanly
     * but binds the wrong views. _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View placeholderView
        , ConstraintLayout topLayout
        , ConstraintLayout bottomLayout
        , RelativeLayout headerLayout
        , ImageView firstImage
        , SimpleImageView firstPhoto
        , ImageView secondImage
        , SimpleImageView secondPhoto
        , RecyclerView recyclerList
        , TextView titleText
        , TextView subtitleText
        , TextView priceText
        , TextView countText
        , TextView dateText
        , TextView nameText
        , TextView detailText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderView = placeholderView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.headerLayout = headerLayout;
        this.firstImage = firstImage;
        this.firstPhoto = firstPhoto;
        this.secondImage = secondImage;
        this.secondPhoto = secondPhoto;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.dateText = dateText;
        this.nameText = nameText;
        this.detailText = detailText;
    }


}
