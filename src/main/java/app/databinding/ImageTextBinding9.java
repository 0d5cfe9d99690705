/*
 * Gives typed access to an avatar image and four text views of the image_text layout, and inflates
 * that layout. The inflate overload without a component supplies the default DataBindingComponent
 * and hands off to the four-argument overload. That overload inflates LayoutRes.image_text through
 * ViewDataBinding.inflateInternal and casts the result to this type.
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
import com.moe.koutlet.LayoutRes;

public abstract class ImageTextBinding9 extends ViewDataBinding {
    @NonNull
    public final SimpleImageView imageAvatar;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final TextView tvUnreadNum;

    public ImageTextBinding9(Object _bindingComponent, View _root, int _localFieldCount
,SimpleImageView imageAvatar
,TextView textFirst
,TextView textSecond
,TextView textThird
,TextView textFourth

    ) {
        super(_bindingComponent, _root, _localFieldCount);

this.imageAvatar = imageAvatar;
this.textFirst = textFirst;
this.textSecond = textSecond;
this.textThird = textThird;
this.textFourth = textFourth;
// tvUnreadNum takes the textFourth argument, so it and textFourth are the same TextView. The
// constructor has five view parameters for six view fields.
this.tvUnreadNum = textFourth;

    }

    @NonNull
    public static ImageTextBinding9 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextBinding9 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ImageTextBinding9) ViewDataBinding.inflateInternal(inflater, LayoutRes.image_text, root, attachToRoot, component);
    }

}
