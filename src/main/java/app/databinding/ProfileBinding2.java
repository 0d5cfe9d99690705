/*
 * Holds typed references to a profile-style screen: several ConstraintLayout sections, a rounded
 * avatar frame, image views, icons, and a run of text labels for counts and details. Instances
 * come from inflating LayoutIds.profile through the inflate chain. The short overload adds the
 * default binding component, and the long one casts what the base class builds. Every field is
 * final and is set once in the constructor.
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

import com.moe.image.SimpleImageView;
import com.moe.koutlet.LayoutIds;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public abstract class ProfileBinding2 extends ViewDataBinding {

    /**
     * Comes from a parameter separate from _root; only _root is passed to the base class.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout clProduct;

    @NonNull
    public final ConstraintLayout clItem1;

    @NonNull
    public final ConstraintLayout clItem2;

    @NonNull
    public final ConstraintLayout clPoster;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final QMUIRoundFrameLayout avatarFrame;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final SimpleImageView avatarImage;

    @NonNull
    public final SimpleImageView coverImage;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final SimpleImageView thumbImage;

    @NonNull
    public final TextView inviteCodeText;

    @NonNull
    public final TextView bioText;

    @NonNull
    public final TextView followText;

    @NonNull
    public final TextView fansText;

    @NonNull
    public final TextView likesText;

    @NonNull
    public final TextView postsText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView joinText;

    @NonNull
    public final TextView locationText;

    /**
     * Arguments are matched by position: the six ConstraintLayouts come first, then the avatar
     * frame, the images and the icons, then the TextViews. Views of the same type inside a block
     * can be swapped in a call without a compile error, which binds the wrong view to a name.
     */
    public ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , ConstraintLayout clProduct
        , ConstraintLayout clItem1
        , ConstraintLayout clItem2
        , ConstraintLayout clPoster
        , ConstraintLayout footerLayout
        , QMUIRoundFrameLayout avatarFrame
        , ImageView iconOne
        , ImageView ivDownload
        , SimpleImageView avatarImage
        , SimpleImageView coverImage
        , ImageView badgeIcon
        , SimpleImageView thumbImage
        , TextView inviteCodeText
        , TextView bioText
        , TextView followText
        , TextView fansText
        , TextView likesText
        , TextView postsText
        , TextView levelText
        , TextView tagText
        , TextView joinText
        , TextView locationText
    ) {
        // super() runs before any field is set, so the base class sees only the root and the field
        // count, not these views.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.clProduct = clProduct;
        this.clItem1 = clItem1;
        this.clItem2 = clItem2;
        this.clPoster = clPoster;
        this.footerLayout = footerLayout;
        this.avatarFrame = avatarFrame;
        this.iconOne = iconOne;
        this.ivDownload = ivDownload;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.badgeIcon = badgeIcon;
        this.thumbImage = thumbImage;
        this.inviteCodeText = inviteCodeText;
        this.bioText = bioText;
        this.followText = followText;
        this.fansText = fansText;
        this.likesText = likesText;
        this.postsText = postsText;
        this.levelText = levelText;
        this.tagText = tagText;
        this.joinText = joinText;
        this.locationText = locationText;
    }

    @NonNull
    public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Fills in DataBindingUtil.getDefaultComponent(), so callers need no component of their
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Inflates LayoutIds.profile. The cast throws ClassCastException unless the binding built
        // for that layout is this class or a subclass.
        return (ProfileBinding2)inflateInternal(inflater, LayoutIds.profile, root, attachToRoot, component);
    }

}
