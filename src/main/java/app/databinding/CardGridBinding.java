/*
 * Holds the views of a card made of two round frames, close, download, centre and badge images,
 * two loaded images, and a title and subtitle. Callers can get an instance through inflate, which
 * inflates the card_grid layout through ViewDataBinding and casts the result. Subclasses supply
 * the views through the constructor, which stores them once in final fields.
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
import com.moe.koutlet.LayoutRes;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public abstract class CardGridBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundFrameLayout flPoster;

    @NonNull
    public final QMUIRoundFrameLayout coverFrame;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView centerImage;

    @NonNull
    public final SimpleImageView avatarView;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final SimpleImageView thumbView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * ivDownload is passed before ivClose, although it is declared after it. Both are ImageView,
     * so a swap at the call site compiles but binds each field to the other view.
     */
    public CardGridBinding(Object o, View view, int i, QMUIRoundFrameLayout flPoster, QMUIRoundFrameLayout coverFrame, ImageView ivDownload, ImageView ivClose, ImageView centerImage,
                              SimpleImageView avatarView, ImageView badgeImage, SimpleImageView thumbView, TextView titleText, TextView subtitleText) {
        super(o, view, i);
        this.flPoster = flPoster;
        this.coverFrame = coverFrame;
        this.ivDownload = ivDownload;
        this.ivClose = ivClose;
        this.centerImage = centerImage;
        this.avatarView = avatarView;
        this.badgeImage = badgeImage;
        this.thumbView = thumbView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static CardGridBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes DataBindingUtil's current default component to the four-argument overload. When
        // attachToParent is true the inflated view is added to parent, as with LayoutInflater.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardGridBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // This overload is the one that inflates in this class. The cast assumes the binding
        // created for card_grid extends CardGridBinding; otherwise it throws ClassCastException.
        return (CardGridBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.card_grid, parent, attachToParent, bindingComponent);
    }
}
