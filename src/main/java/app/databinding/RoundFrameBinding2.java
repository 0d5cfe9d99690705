/*
 * Gives a layout made of a ConstraintLayout, a rounded frame, an icon and three texts typed access
 * to those views, and creates it by inflating LayoutIds.roundFrame. The short inflate adds the
 * default binding component, and the long one casts the result built by the base class.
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

import com.moe.koutlet.LayoutIds;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public abstract class RoundFrameBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final QMUIRoundFrameLayout container;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView tvFill;

    public RoundFrameBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , QMUIRoundFrameLayout container
        , ImageView iconView
        , TextView titleText
        , TextView subtitleText
        , TextView tvFill
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter named root is stored as contentLayout. It is a separate argument from
        // _root, which only the base class receives.
        this.contentLayout = root;
        this.container = container;
        this.iconView = iconView;
        // ivIcon is a second name for the same view as iconView, so the constructor takes six
        // views but fills seven fields.
        this.ivIcon = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tvFill = tvFill;
    }

    @NonNull
    public static RoundFrameBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoundFrameBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Throws ClassCastException unless the binding made for LayoutIds.roundFrame is this class
        // or a subclass.
        return (RoundFrameBinding2)inflateInternal(inflater, LayoutIds.roundFrame, root, attachToRoot, component);
    }

}
