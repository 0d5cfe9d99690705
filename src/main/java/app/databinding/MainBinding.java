/*
 * Holds eleven typed view references for one layout, each set once by the constructor and exposed
 * as a final field. Among them are an app bar, a fragment container, a toolbar and a check-in
 * view. The class is abstract and has no binding logic; the views come from whatever constructs
 * it.
 */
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

public abstract class MainBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final CheckInView checkInView;
    /**
     * Holding this container adds no fragment to it; fragments are placed into it through a
     * FragmentManager.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final QMUIRoundFrameLayout flCoin;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    /**
     * space and space1 are typed only as View, so any view subclass is accepted in either position
     * without a cast failure.
     */
    @NonNull
    public final View space;
    @NonNull
    public final View space1;
    @NonNull
    public final CommonToolBar toolBar;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * _localFieldCount goes straight to ViewDataBinding. Views are assigned by position, so
     * swapping firstImage with secondImage, space with space1 or firstText with secondText
     * still compiles but exposes the wrong views.
     */
    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbarLayout
        , CheckInView checkInView
        , FragmentContainerView fragmentContainer
        , QMUIRoundFrameLayout flCoin
        , ImageView firstImage
        , ImageView secondImage
        , View space
        , View space1
        , CommonToolBar toolBar
        , TextView firstText
        , TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.checkInView = checkInView;
        this.fragmentContainer = fragmentContainer;
        this.flCoin = flCoin;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.space = space;
        this.space1 = space1;
        this.toolBar = toolBar;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
