/*
 * Holds the views of a rounded-frame layout as final fields: a root LinearLayout, a
 * RelativeLayout, a QMUIRoundFrameLayout, two images, a divider and five TextViews. The
 * constructor passes its first three arguments to ViewDataBinding and stores the rest by name. The
 * class is abstract and has no inflate method, so instances come from a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public abstract class RoundFrameBinding4 extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final RelativeLayout layoutRelative;
    @NonNull
    public final QMUIRoundFrameLayout frameRound;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView originPriceTxt;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final SimpleImageView imageAvatar;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final TextView textFifth;

    /**
     * The five TextView parameters (textFirst, originPriceTxt, textThird, textFourth and
     * textFifth) are interleaved with other types, so only their relative order tells them apart.
     */
    public RoundFrameBinding4(Object _bindingComponent, View _root, int _localFieldCount
,LinearLayout layoutRoot
,TextView textFirst
,RelativeLayout layoutRelative
,QMUIRoundFrameLayout frameRound
,View viewDivider
,ImageView imageIcon
,TextView originPriceTxt
,TextView textThird
,SimpleImageView imageAvatar
,TextView textFourth
,TextView textFifth

    ) {
        super(_bindingComponent, _root, _localFieldCount);

this.layoutRoot = layoutRoot;
this.textFirst = textFirst;
this.layoutRelative = layoutRelative;
this.frameRound = frameRound;
this.viewDivider = viewDivider;
this.imageIcon = imageIcon;
this.originPriceTxt = originPriceTxt;
this.textThird = textThird;
this.imageAvatar = imageAvatar;
this.textFourth = textFourth;
this.textFifth = textFifth;

    }

}
