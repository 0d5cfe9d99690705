package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.moe.koutlet.widget.checkin.CheckInView;
import com.moe.koutlet.widget.header.CommonToolBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

/**
 * Base binding holding eleven views, assigned once in the constructor and exposed as final fields.
 * Subclasses supply them from their bindings arrays.
 */
public abstract class MainBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CheckInView checkInView;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final QMUIRoundFrameLayout cardRoot;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;
    @NonNull
    public final CommonToolBar toolBar;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * _localFieldCount goes straight to ViewDataBinding. Views are assigned by position, so
     * swapping firstImage with secondImage, firstView with secondView or firstText with secondText
     * still compiles but exposes the wrong views.
     */
    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , CheckInView checkInView
        , FragmentContainerView fragmentContainer
        , QMUIRoundFrameLayout cardRoot
        , ImageView firstImage
        , ImageView secondImage
        , View firstView
        , View secondView
        , CommonToolBar toolBar
        , TextView firstText
        , TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.checkInView = checkInView;
        this.fragmentContainer = fragmentContainer;
        this.cardRoot = cardRoot;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstView = firstView;
        this.secondView = secondView;
        this.toolBar = toolBar;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
