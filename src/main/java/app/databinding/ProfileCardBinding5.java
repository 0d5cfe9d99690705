/*
 * Holds references to the views of a profile card, namely two QMUIRoundFrameLayouts, three
 * SimpleImageViews, four ImageViews and seven TextViews, and inflates the profileCard layout into
 * an instance of this type. The three-argument inflate supplies the default binding component to
 * the four-argument one, which inflates through ViewDataBinding.inflateInternal and casts the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.LayoutIds;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding5 extends ViewDataBinding {

    @NonNull
    public final QMUIRoundFrameLayout flPoster;
    @NonNull
    public final SimpleImageView avatarImage;
    @NonNull
    public final ImageView iconFive;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivDownload;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final SimpleImageView imageFour;
    @NonNull
    public final SimpleImageView imageSix;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final QMUIRoundFrameLayout roundFrameLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments are grouped by type, not in field order: the two round layouts, then avatarImage,
     * ivClose, iconTwo, ivDownload, imageFour, iconFive and imageSix, then the seven TextViews
     * from nameText to titleText. Swapping two arguments of the same type still compiles, so a
     * subclass must match this list exactly.
     */
    public ProfileCardBinding5(Object _bindingComponent, View _root, int _localFieldCount
            , QMUIRoundFrameLayout flPoster
            , QMUIRoundFrameLayout roundFrameLayout
            , SimpleImageView avatarImage
            , ImageView ivClose
            , ImageView iconTwo
            , ImageView ivDownload
            , SimpleImageView imageFour
            , ImageView iconFive
            , SimpleImageView imageSix
            , TextView nameText
            , TextView countText
            , TextView detailText
            , TextView timeText
            , TextView statusText
            , TextView subtitleText
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPoster = flPoster;
        this.avatarImage = avatarImage;
        this.iconFive = iconFive;
        this.ivClose = ivClose;
        this.ivDownload = ivDownload;
        this.iconTwo = iconTwo;
        this.imageFour = imageFour;
        this.imageSix = imageSix;
        this.nameText = nameText;
        this.countText = countText;
        this.detailText = detailText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.roundFrameLayout = roundFrameLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Returns a binding whose views come from LayoutIds.profileCard, added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ProfileCardBinding5 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, passing the value from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only while LayoutIds.profileCard produces this binding type; bindingComponent
     * is handed to inflateInternal unchanged.
     */
    @Deprecated
    @NonNull
    public static ProfileCardBinding5 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ProfileCardBinding5) ViewDataBinding.inflateInternal(inflater, LayoutIds.profileCard, root, attachToRoot, bindingComponent);
    }
}
