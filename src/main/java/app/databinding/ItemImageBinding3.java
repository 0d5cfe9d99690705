/*
 * Binds a SimpleImageView, an ImageView and three TextViews, and inflates them from the layout
 * com.moe.koutlet.LayoutRes.itemImage. The three-argument inflate fills in DataBindingUtil's
 * default component and forwards to the four-argument form, which calls inflateInternal and casts
 * the result to this type.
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

// 图片信息条目绑定
public abstract class ItemImageBinding3 extends ViewDataBinding {

    @NonNull
    public final SimpleImageView avatarImage;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView timeText;

    /**
     * Takes iconView before avatarImage, then the TextViews as name, description, time; swapping
     * those three compiles but misplaces text.
     */
    public ItemImageBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, SimpleImageView avatarImage, TextView nameText, TextView descText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.iconView = iconView;
        this.nameText = nameText;
        this.descText = descText;
        this.timeText = timeText;
    }

    @NonNull
    public static ItemImageBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so this overload behaves like the deprecated one called
        // with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImageBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the layout yields a binding of another class.
        return ((ItemImageBinding3)inflateInternal(inflater, com.moe.koutlet.LayoutRes.itemImage, root, attachToRoot, component));
    }
}
