/*
 * Holds two images, an avatar, a RecyclerView and four texts of the recycler_image layout, and can
 * inflate that layout. Each constructor argument is stored as-is in the field of the same name
 * once ViewDataBinding is set up. The three-argument inflate supplies DataBindingUtil's default
 * component and calls the four-argument form, which inflates LayoutRes.recycler_image and casts
 * the binding it gets back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.LayoutRes;

public abstract class RecyclerImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final SimpleImageView imageAvatar;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;

    /**
     * imageFirst and imageSecond are plain ImageViews with a SimpleImageView between them, so the
     * first three arguments must keep this order.
     */
    public RecyclerImageBinding(Object _bindingComponent, View _root, int _localFieldCount
,ImageView imageFirst
,SimpleImageView imageAvatar
,ImageView imageSecond
,RecyclerView recyclerList
,TextView textFirst
,TextView textSecond
,TextView textThird
,TextView textFourth

    ) {
        super(_bindingComponent, _root, _localFieldCount);

this.imageFirst = imageFirst;
this.imageAvatar = imageAvatar;
this.imageSecond = imageSecond;
this.recyclerList = recyclerList;
this.textFirst = textFirst;
this.textSecond = textSecond;
this.textThird = textThird;
this.textFourth = textFourth;

    }

    @NonNull
    public static RecyclerImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root may be null. LayoutInflater then ignores attachToRoot and returns a tree that is
        // not attached to any parent.
        return (RecyclerImageBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.recycler_image, root, attachToRoot, component);
    }

}
