/*
 * Holds 32 typed view references as final public fields, set only through the constructor by a
 * subclass that has already located the views. The class adds no binding logic of its own. It
 * forwards the component, root and local field count to ViewDataBinding and stores the remaining
 * arguments unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class ProfileHeaderBinding6 extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView storeNameText;
    @NonNull
    public final SimpleImageView avatarImage;
    /**
     * Three plain View dividers sit side by side in the parameter list. A subclass that swaps them
     * still compiles and stores the wrong view in each field.
     */
    @NonNull
    public final View topDivider;
    @NonNull
    public final View middleDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout expressLayout;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView dateText;
    /**
     * contentList is the only RecyclerView and toolBar the only CommonToolBar. emptyLayout,
     * bottomBar and sideBar share the RelativeLayout type, so they can be mixed up the same way as
     * the dividers.
     */
    @NonNull
    public final RecyclerView contentList;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final View shadowView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final RelativeLayout sideBar;
    @NonNull
    public final CommonToolBar toolBar;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView signatureText;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView fansText;
    @NonNull
    public final TextView followingText;
    @NonNull
    public final TextView likesText;

    /**
     * Parameters must arrive in exactly this order, and many neighbours share a type, such as the
     * seven TextViews from headerText to likesText. Java checks only the types, so an order slip
     * among same-typed views goes unnoticed.
     */
    public ProfileHeaderBinding6(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , TextView titleText
            , TextView subtitleText
            , TextView storeNameText
            , SimpleImageView avatarImage
            , View topDivider
            , View middleDivider
            , View bottomDivider
            , LinearLayout infoLayout
            , LinearLayout expressLayout
            , TextView actionText
            , TextView statusText
            , ImageView arrowIcon
            , TextView dateText
            , RecyclerView contentList
            , LinearLayout footerLayout
            , RelativeLayout emptyLayout
            , View shadowView
            , TextView priceText
            , TextView ratingText
            , TextView sourceText
            , TextView tagText
            , TextView descriptionText
            , RelativeLayout bottomBar
            , RelativeLayout sideBar
            , CommonToolBar toolBar
            , TextView headerText
            , TextView nicknameText
            , TextView signatureText
            , TextView followText
            , TextView fansText
            , TextView followingText
            , TextView likesText
    ) {
        // The parent receives the component, root and local field count before any field is set.
        // No null checks follow, so a null argument is stored as null.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.storeNameText = storeNameText;
        this.avatarImage = avatarImage;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.infoLayout = infoLayout;
        this.expressLayout = expressLayout;
        this.actionText = actionText;
        this.statusText = statusText;
        this.arrowIcon = arrowIcon;
        this.dateText = dateText;
        this.contentList = contentList;
        this.footerLayout = footerLayout;
        this.emptyLayout = emptyLayout;
        this.shadowView = shadowView;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.sourceText = sourceText;
        this.tagText = tagText;
        this.descriptionText = descriptionText;
        this.bottomBar = bottomBar;
        this.sideBar = sideBar;
        this.toolBar = toolBar;
        this.headerText = headerText;
        this.nicknameText = nicknameText;
        this.signatureText = signatureText;
        this.followText = followText;
        this.fansText = fansText;
        this.followingText = followingText;
        this.likesText = likesText;
    }
}
