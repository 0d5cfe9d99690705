/*
 * Holds six views of an avatar item layout: a cover ImageView, a SimpleImageView for the avatar,
 * three TextViews and a divider. It also offers static inflate helpers that create the hierarchy
 * from the itemAvatar layout resource. Callers normally use the three-argument inflate, which
 * forwards to the four-argument one with the default binding component.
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

public abstract class ItemAvatarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final SimpleImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final View divider;

    public ItemAvatarBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView coverImage, SimpleImageView avatarImage, TextView nameText,
            TextView timeText, TextView contentText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.divider = divider;
    }

    /**
     * Supplies DataBindingUtil's default component, which stays null until an app registers one.
     * root may be null, which means no layout parameters from a parent and nothing to attach to.
     */
    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal with the itemAvatar resource. The returned
     * binding is cast to ItemAvatarBinding, so a layout whose binding has another type fails here
     * with ClassCastException.
     */
    @Deprecated
    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemAvatarBinding) ViewDataBinding.inflateInternal(inflater,
                com.moe.koutlet.LayoutRes.itemAvatar, root, attachToRoot, component);
    }

}
