/*
 * Binds the views of a dialog layout: title, tips and message texts, cancel and confirm buttons,
 * two image views, an avatar, a scroll view and a constraint Barrier. The one-argument inflate
 * supplies the default binding component. The two-argument inflate inflates the fixed dialog
 * layout with no parent and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.R;

public abstract class ScrollDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnCancel;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnConfirm;
    @NonNull
    public final com.moe.image.SimpleImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivBindInviter;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final com.moe.koutlet.widget.MaxHeightScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTips;


    //@formatter:off
    public ScrollDialogBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnCancel
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnConfirm
        , com.moe.image.SimpleImageView ivAvatar
        , android.widget.ImageView ivIcon
        , android.widget.ImageView ivBindInviter
        , android.widget.TextView messageText
        , com.moe.koutlet.widget.MaxHeightScrollView scrollView
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTips
        ) {
        // A Barrier positions other views but draws nothing itself; it is stored here as a field
        // like the rest.
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivAvatar = ivAvatar;
        this.ivIcon = ivIcon;
        this.ivBindInviter = ivBindInviter;
        this.messageText = messageText;
        this.scrollView = scrollView;
        this.tvTitle = tvTitle;
        this.tvTips = tvTips;
    }
    //@formatter:off

    //region Inflates @formatter:on
    @NonNull
    public static ScrollDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument call with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ScrollDialogBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, LayoutInflater has no parent to build layout
        // params from. As a result, the root's layout_width and layout_height are not applied at
        // inflation, and the returned root is not attached to any view.
        return (ScrollDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_common, null, false, component);
    }
    //@formatter:off
    //endregion

}
