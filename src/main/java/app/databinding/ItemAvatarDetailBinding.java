/*
 * Holds seven views of a detailed avatar item: a cover image, a SimpleImageView avatar, four
 * TextViews and a divider. It differs from the plainer avatar binding by having title and subtitle
 * texts in place of one content text. The static inflate pair creates the hierarchy from the
 * itemAvatarDetail resource, and the shorter overload adds the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;

public abstract class ItemAvatarDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final SimpleImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View divider;

    /**
     * The views arrive already found in the inflated tree and are assigned by matching parameter
     * name after the base binding is initialised. The final fields keep these references for the
     * binding's lifetime.
     */
    public ItemAvatarDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView coverImage, SimpleImageView avatarImage, TextView nameText,
            TextView timeText, TextView titleText, TextView subtitleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    /**
     * Convenience overload that passes DataBindingUtil's default component, null when none is
     * registered. attachToRoot true adds the inflated views to root, which may be null.
     */
    @NonNull
    public static ItemAvatarDetailBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates itemAvatarDetail through ViewDataBinding.inflateInternal and casts the result. If
     * that resource's binding is not an ItemAvatarDetailBinding, the cast throws
     * ClassCastException.
     */
    @Deprecated
    @NonNull
    public static ItemAvatarDetailBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemAvatarDetailBinding) ViewDataBinding.inflateInternal(inflater,
                com.moe.koutlet.LayoutRes.itemAvatarDetail, root, attachToRoot, component);
    }

}
