/*
 * Declares the view fields shared by bindings of the page detail layout, and offers static methods
 * that inflate that layout. A subclass locates the views and passes them to the constructor, which
 * stores each one and also copies ten of them into extra alias fields. The inflate methods hand
 * LayoutRes.pageDetail to the binding library, which returns the binding for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.LayoutRes;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class PageDetailBinding extends ViewDataBinding {
    public final android.widget.ImageView iconSecond;
    public final android.widget.ImageView iconFirst;
    public final android.widget.TextView usedNumView;
    public final android.widget.TextView valueThird;
    public final android.widget.TextView valueSecond;
    public final android.widget.TextView valueFirst;
    public final android.widget.TextView priceView;
    public final android.widget.TextView totalView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView statusView;
    @NonNull
    public final TextView labelSecond;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout entryLayout;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final ImageView ivRanOut;

    @NonNull
    public final ImageView entryIconView;

    @NonNull
    public final ImageView headerBadgeView;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final QMUIRoundButton actionButton;

    @NonNull
    public final TextView tvRedeemCodeCopy;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TextView tvInvitationLinkCopy;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView labelFirst;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView secondLabelView;

    @NonNull
    public final TextView secondValueView;

    @NonNull
    public final TextView firstLabelView;

    @NonNull
    public final TextView firstValueView;

    @NonNull
    public final TextView agencyNameView;

    @NonNull
    public final TextView tipView;

    @NonNull
    public final TextView agencyCodeView;

    @NonNull
    public final TextView summaryLabelView;

    /**
     * Parameters are matched by position, so a subclass must pass views in exactly this order.
     * Most of them are TextView, so a swap among those compiles and runs but binds the wrong view
     * to a field.
     */
    public PageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView labelSecond,
            ConstraintLayout contentLayout,
            ConstraintLayout headerLayout,
            ConstraintLayout entryLayout,
            TextView hintView,
            ImageView ivRanOut,
            ImageView entryIconView,
            ImageView headerBadgeView,
            LinearLayout infoLayout,
            TextView footerText,
            TextView tvRedeemCodeCopy,
            ConstraintLayout bottomLayout,
            TextView tvInvitationLinkCopy,
            TextView titleView,
            TextView labelFirst,
            QMUIRoundButton actionButton,
            TextView secondLabelView,
            TextView secondValueView,
            TextView firstLabelView,
            TextView firstValueView,
            TextView agencyNameView,
            TextView tipView,
            TextView agencyCodeView,
            TextView summaryLabelView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each alias pair refers to one view object. iconSecond is headerBadgeView, iconFirst is
        // entryIconView, usedNumView is secondLabelView, valueThird is summaryLabelView,
        // valueSecond is secondValueView, valueFirst is firstValueView, priceView is
        // agencyNameView, totalView is agencyCodeView, subtitleView is tipView, and statusView is
        // firstLabelView. Setting text through either name changes the same widget.
        this.iconSecond = headerBadgeView;
        this.iconFirst = entryIconView;
        this.usedNumView = secondLabelView;
        this.valueThird = summaryLabelView;
        this.valueSecond = secondValueView;
        this.valueFirst = firstValueView;
        this.priceView = agencyNameView;
        this.totalView = agencyCodeView;
        this.subtitleView = tipView;
        this.statusView = firstLabelView;
        this.labelSecond = labelSecond;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.entryLayout = entryLayout;
        this.hintView = hintView;
        this.ivRanOut = ivRanOut;
        this.entryIconView = entryIconView;
        this.headerBadgeView = headerBadgeView;
        this.infoLayout = infoLayout;
        this.actionButton = actionButton;
        this.tvRedeemCodeCopy = tvRedeemCodeCopy;
        this.bottomLayout = bottomLayout;
        this.tvInvitationLinkCopy = tvInvitationLinkCopy;
        this.titleView = titleView;
        this.labelFirst = labelFirst;
        this.footerText = footerText;
        this.secondLabelView = secondLabelView;
        this.secondValueView = secondValueView;
        this.firstLabelView = firstLabelView;
        this.firstValueView = firstValueView;
        this.agencyNameView = agencyNameView;
        this.tipView = tipView;
        this.agencyCodeView = agencyCodeView;
        this.summaryLabelView = summaryLabelView;
    }

    @NonNull
    public static PageDetailBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // This passes DataBindingUtil's default component, which is null unless one was set with
        // setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PageDetailBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates LayoutRes.pageDetail into root when attachToRoot is true, and
        // otherwise uses root only for layout params. It returns the binding created for the
        // inflated layout, with its type taken from this method's return type.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.pageDetail, root, attachToRoot, component);
    }
}
