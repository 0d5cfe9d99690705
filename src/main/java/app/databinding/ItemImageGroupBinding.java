/*
 * Abstract binding base for a poster-style group: a container, three ImageViews, a SimpleImageView
 * and two TextViews. The constructor assigns all of them once. The inflate factory passes the
 * default component on to inflateWithComponent, which inflates R.layout.layout_share_earn_poster
 * and casts the binding the library returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.R;

/**
 * @see R.layout#item_image_group
 */
public abstract class ItemImageGroupBinding extends ViewDataBinding {

    /**
     * The first view argument. Subclasses must supply views in the order clPoster, firstImage,
     * ivDownload, thirdImage, photo, titleText, subtitleText.
     */
    @NonNull
    public final ConstraintLayout clPoster;

    /**
     * firstImage, ivDownload and thirdImage are positional siblings; their names are the only
     * thing that tells them apart.
     */
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView thirdImage;

    /**
     * The only SimpleImageView here, distinct from the three plain ImageViews.
     */
    @NonNull
    public final SimpleImageView photo;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ItemImageGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clPoster, ImageView firstImage, ImageView ivDownload,
            ImageView thirdImage, SimpleImageView photo, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPoster = clPoster;
        this.firstImage = firstImage;
        this.ivDownload = ivDownload;
        this.thirdImage = thirdImage;
        this.photo = photo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ItemImageGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImageGroupBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Inflates layout_share_earn_poster. The cast throws ClassCastException if that layout's
        // binding belongs to another class.
        return (ItemImageGroupBinding)inflateInternal(inflater, R.layout.layout_share_earn_poster, root, attachToRoot, component);
    }
}
