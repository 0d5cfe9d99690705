package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.moe.base.widget.CountDownView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

// 倒计时绑定
public abstract class CountDownBinding2 extends ViewDataBinding {

    @NonNull
    public final QMUIRoundButton tvRemark;
    @NonNull
    public final TextView countText;
    @NonNull
    public final CountDownView countDownView;
    @NonNull
    public final CountDownView countDown;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A ConstraintLayout Layer helper. It is kept apart from mask, which is a plain View.
     */
    @NonNull
    public final Layer overlayLayer;
    @NonNull
    public final Layer layer;
    @NonNull
    public final View mask;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;

    /**
     * Seven TextView parameters sit in a fixed order: title, subtitle, price, origin, tag, time,
     * count. tvRemark splits them between origin and tag. A swap within them compiles but
     * shows text in the wrong place.
     */
    public CountDownBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, CountDownView countDownView, ImageView closeIcon, ImageView coverImage, Layer overlayLayer, View mask, TextView titleText, TextView subtitleText, TextView priceText, TextView tvStatus, QMUIRoundButton tvRemark, TextView tagText, TextView timeText, TextView countText) {
        // The superclass must be set up before fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRemark = tvRemark;
        this.countText = countText;
        this.countDownView = countDownView;
        this.countDown = countDownView;
        this.coverImage = coverImage;
        this.closeIcon = closeIcon;
        this.tvStatus = tvStatus;
        this.rootLayout = rootLayout;
        this.overlayLayer = overlayLayer;
        this.layer = overlayLayer;
        this.mask = mask;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
