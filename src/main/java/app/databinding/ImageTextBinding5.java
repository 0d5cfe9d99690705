/*
 * Binds a SimpleImageView and a TextView, and offers static inflate methods that build the binding
 * from the layout com.moe.koutlet.LayoutRes.imageText. The three-argument inflate supplies
 * DataBindingUtil's default component and delegates to the four-argument one, which calls
 * inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;

// 图片文本条目绑定
public abstract class ImageTextBinding5 extends ViewDataBinding {

    @NonNull
    public final SimpleImageView avatarImage;
    @NonNull
    public final TextView nameText;

    public ImageTextBinding5(Object _bindingComponent, View _root, int _localFieldCount, SimpleImageView avatarImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent() as the component, so callers need no component
     * of their own.
     */
    @NonNull
    public static ImageTextBinding5 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding5 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the layout produces a binding of another class.
        return ((ImageTextBinding5)inflateInternal(inflater, com.moe.koutlet.LayoutRes.imageText, root, attachToRoot, component));
    }
}
