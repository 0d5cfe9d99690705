/*
 * Holds the views of the round_button layout and inflates that layout: a QMUIRoundButton, an icon,
 * a toolbar, five texts and two plain Views. The constructor stores each argument in the field of
 * the same name after passing the first three arguments to ViewDataBinding. The three-argument
 * inflate adds DataBindingUtil's default component and delegates to the four-argument form, which
 * inflates LayoutRes.round_button and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.LayoutRes;
import com.moe.koutlet.widget.header.CommonToolBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class RoundButtonBinding3 extends ViewDataBinding {
    @NonNull
    public final QMUIRoundButton btnAction;
    @NonNull
    public final SimpleImageView imageIcon;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final CommonToolBar toolBar;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView tvFillLater;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final TextView textFifth;
    @NonNull
    public final View viewBottom;

    /**
     * viewDivider and viewBottom share the type View, and tvFillLater sits among four other
     * TextViews. Swapping two arguments of one type therefore compiles but binds the wrong view.
     */
    public RoundButtonBinding3(Object _bindingComponent, View _root, int _localFieldCount
,QMUIRoundButton btnAction
,SimpleImageView imageIcon
,View viewDivider
,CommonToolBar toolBar
,TextView textFirst
,TextView tvFillLater
,TextView textThird
,TextView textFourth
,TextView textFifth
,View viewBottom

    ) {
        super(_bindingComponent, _root, _localFieldCount);

this.btnAction = btnAction;
this.imageIcon = imageIcon;
this.viewDivider = viewDivider;
this.toolBar = toolBar;
this.textFirst = textFirst;
this.tvFillLater = tvFillLater;
this.textThird = textThird;
this.textFourth = textFourth;
this.textFifth = textFifth;
this.viewBottom = viewBottom;

    }

    @NonNull
    public static RoundButtonBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoundButtonBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RoundButtonBinding3) ViewDataBinding.inflateInternal(inflater, LayoutRes.round_button, root, attachToRoot, component);
    }

}
