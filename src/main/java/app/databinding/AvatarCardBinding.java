/*
 * Holds typed references to the views of the avatar card layout and inflates that layout into a
 * binding. The inflate overloads pass the layout resource to the data binding library, which
 * builds the concrete subclass and calls this constructor with the views it found. The constructor
 * only stores those views, except tvAction, which it looks up itself under the root. Each field is
 * final, so a binding keeps the views of the one layout instance it was built for.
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

import com.moe.base.widget.CountDownView;
import com.moe.image.SimpleImageView;

public abstract class AvatarCardBinding extends ViewDataBinding {
    /**
     * Unlike the other fields, this one is not marked non-null. It is filled by findViewById,
     * which gives null when no view under root has that id.
     */
    public final android.widget.TextView tvAction;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SimpleImageView avatarImage;

    @NonNull
    public final ImageView ivUsed;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final CountDownView tvTime;

    public AvatarCardBinding(Object binding, View root, int bindingIndex, ConstraintLayout rootLayout, SimpleImageView avatarImage, ImageView ivUsed, TextView nameText, TextView titleText, TextView subtitleText, TextView priceText, TextView descText, CountDownView tvTime) {
        super(binding, root, bindingIndex);
        this.tvAction = root.findViewById(com.moe.koutlet.R.id.tvAction);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.ivUsed = ivUsed;
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.descText = descText;
        this.tvTime = tvTime;
    }

    @NonNull
    public static AvatarCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // Supplies the library's default binding component, so callers with no custom component
        // can use this three-argument form.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AvatarCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object binding) {
        return (AvatarCardBinding) ViewDataBinding.inflateInternal(inflater, com.moe.koutlet.LayoutRes.avatarCard, root, attachToParent, binding);
    }
}
