/*
 * Holds direct references to the views of a form layout: two ConstraintLayouts, three EditTexts,
 * an avatar ImageView, a CommonToolBar, nine TextViews and three plain divider Views. The class is
 * abstract, so a subclass locates these views and passes them to the constructor. The constructor
 * stores each one in a public final field, so callers can use the view without looking it up
 * again. No data binding or dirty tracking happens here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class EditFormBinding2 extends ViewDataBinding  {

    // views
    @NonNull
    public final ConstraintLayout clInfo;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ConstraintLayout clAppealStatus;
    @NonNull
    public final TextView helperText;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final TextView leftLabel;
    @NonNull
    public final EditText etAppealReason;
    @NonNull
    public final TextView rightLabel;
    @NonNull
    public final CommonToolBar toolBar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView titleText;

    public EditFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
           , ConstraintLayout clAppealStatus
           , ConstraintLayout clInfo
           , EditText etMobile
           , EditText etEmail
           , EditText etAppealReason
           , ImageView avatarImage
           , CommonToolBar toolBar
           , TextView titleText
           , TextView subtitleText
           , TextView submitText
           , TextView helperText
           , TextView tvSubmit
           , TextView tvConfirm
           , TextView leftLabel
           , TextView rightLabel
           , TextView footerText
           , View dividerTop
           , View dividerMiddle
           , View dividerBottom
        ) {
        // Passes _localFieldCount through to ViewDataBinding, which uses it to size its table of
        // observed fields. Java requires this call before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAppealStatus = clAppealStatus;
        this.clInfo = clInfo;
        this.etMobile = etMobile;
        this.etEmail = etEmail;
        this.etAppealReason = etAppealReason;
        this.avatarImage = avatarImage;
        this.toolBar = toolBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.submitText = submitText;
        this.helperText = helperText;
        this.tvSubmit = tvSubmit;
        this.tvConfirm = tvConfirm;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.footerText = footerText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }

}
