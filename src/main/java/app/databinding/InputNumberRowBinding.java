/*
 * Holds the views of a numeric input row for subclasses. These are a round frame, a number input,
 * two side images, an arrow image, several texts, a linear layout, a relative layout and a
 * divider. The constructor passes the binding component, root and observable-field count to
 * ViewDataBinding, then stores each view as given. The round frame is stored twice, so roundFrame
 * and container always refer to the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.widget.inputnumber.InputNumber;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

/**
 * Base class for inflated binding classes.
 */
public abstract class InputNumberRowBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout newUserWelfareLayout;

    @NonNull
    public final InputNumber inputNumber;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final TextView tvNewDiscountPrice;

    @NonNull
    public final TextView originPriceTxt;

    @NonNull
    public final TextView priceTxt;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout limitPurchaseLayout;

    @NonNull
    public final QMUIRoundFrameLayout roundFrame;

    @NonNull
    public final QMUIRoundFrameLayout container;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final ImageView imageLeft;

    /**
     * Subclasses pass their cast slots in this parameter order, which differs from the field
     * declaration order. Any change here needs the same change in each subclass's super call.
     */
    public InputNumberRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout newUserWelfareLayout, TextView titleText, RelativeLayout limitPurchaseLayout, QMUIRoundFrameLayout roundFrame, View dividerLine,
                                    InputNumber inputNumber, ImageView imageLeft, ImageView imageRight, TextView tvNewDiscountPrice, TextView originPriceTxt, TextView priceTxt,
                                    TextView unitText, ImageView arrowImage, TextView descText, TextView errorText
                                    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newUserWelfareLayout = newUserWelfareLayout;
        this.titleText = titleText;
        this.limitPurchaseLayout = limitPurchaseLayout;
        this.roundFrame = roundFrame;
        // There is no separate container argument, so the frame passed as roundFrame fills both
        // fields.
        this.container = roundFrame;
        this.dividerLine = dividerLine;
        this.inputNumber = inputNumber;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.tvNewDiscountPrice = tvNewDiscountPrice;
        this.originPriceTxt = originPriceTxt;
        this.priceTxt = priceTxt;
        this.unitText = unitText;
        this.arrowImage = arrowImage;
        this.descText = descText;
        this.errorText = errorText;
    }
}
