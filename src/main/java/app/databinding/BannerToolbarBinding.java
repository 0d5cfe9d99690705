/*
 * Holds direct references to the five views of a banner-and-toolbar screen so code holding the
 * binding reaches them without lookups by id. A subclass passes the views to the constructor,
 * which first hands the binding component, root view and observable-field count to ViewDataBinding
 * and then stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BannerToolbarBinding extends ViewDataBinding {

    @NonNull
    public final com.youth.banner.Banner banner;

    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout cardLayout;

    @NonNull
    public final com.moe.koutlet.widget.header.CommonToolBar toolBar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton submitButton;

    /**
     * Parameter order differs from field order: submitButton comes before titleView here, so a
     * subclass must pass them in this position.
     */
    public BannerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner, com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout cardLayout, com.moe.koutlet.widget.header.CommonToolBar toolBar
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton submitButton, TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.cardLayout = cardLayout;
        this.toolBar = toolBar;
        this.titleView = titleView;
        this.submitButton = submitButton;
    }

}
