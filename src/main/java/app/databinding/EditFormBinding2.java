package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.widget.header.CommonToolBar;

/**
 * Holds the views of an edit form with a toolbar, three inputs and three dividers. Subclasses
 * supply every view through the constructor.
 */
public abstract class EditFormBinding2 extends ViewDataBinding  {

    // views
    @NonNull
    public final ConstraintLayout bottomBar;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ConstraintLayout formRoot;
    @NonNull
    public final TextView helperText;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final TextView leftLabel;
    @NonNull
    public final EditText phoneInput;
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

    /**
     * Parameters are grouped by type, not in field declaration order. The three EditTexts and the
     * nine TextViews each share a type, so a subclass passing two of them swapped still compiles.
     */
    public EditFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
           , ConstraintLayout formRoot
           , ConstraintLayout bottomBar
           , EditText nameInput
           , EditText emailInput
           , EditText phoneInput
           , ImageView avatarImage
           , CommonToolBar toolBar
           , TextView titleText
           , TextView subtitleText
           , TextView submitText
           , TextView helperText
           , TextView errorText
           , TextView countText
           , TextView leftLabel
           , TextView rightLabel
           , TextView footerText
           , View dividerTop
           , View dividerMiddle
           , View dividerBottom
        ) {
        // Fields are assigned only after the base constructor returns, so they are still null
        // while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.formRoot = formRoot;
        this.bottomBar = bottomBar;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.avatarImage = avatarImage;
        this.toolBar = toolBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.submitText = submitText;
        this.helperText = helperText;
        this.errorText = errorText;
        this.countText = countText;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.footerText = footerText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }

}
