package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.R;

/**
 * Binding for scroll_dialog. Its inflate methods always create the view with no parent, so the
 * dialog that shows it does the attaching.
 */
public abstract class ScrollDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton cancelView;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton commitView;
    @NonNull
    public final com.moe.image.SimpleImageView icon;
    @NonNull
    public final android.widget.ImageView closeView;
    @NonNull
    public final android.widget.ImageView separatorView;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final com.moe.koutlet.widget.MaxHeightScrollView scrollView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView contentText;


    //@formatter:off
    public ScrollDialogBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton cancelView
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton commitView
        , com.moe.image.SimpleImageView icon
        , android.widget.ImageView closeView
        , android.widget.ImageView separatorView
        , android.widget.TextView messageText
        , com.moe.koutlet.widget.MaxHeightScrollView scrollView
        , android.widget.TextView titleText
        , android.widget.TextView contentText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.cancelView = cancelView;
        this.commitView = commitView;
        this.icon = icon;
        this.closeView = closeView;
        this.separatorView = separatorView;
        this.messageText = messageText;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.contentText = contentText;
    }
    //@formatter:off

    //region Inflates @formatter:on
    @NonNull
    public static ScrollDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide component from DataBindingUtil, which is null when none has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ScrollDialogBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the root's layout params have nothing to
        // resolve against until the view is attached. The cast holds only while scroll_dialog is
        // generated as a binding of this class.
        return (ScrollDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_common, null, false, component);
    }
    //@formatter:off
    //endregion

}
