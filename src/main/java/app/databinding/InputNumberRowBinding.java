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
    public final LinearLayout linearContainer;

    @NonNull
    public final InputNumber inputNumber;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView hintText;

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
    public final RelativeLayout relativeRow;

    @NonNull
    public final QMUIRoundFrameLayout roundFrame;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imageLeft;

    public InputNumberRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout linearContainer, TextView titleText, RelativeLayout relativeRow, QMUIRoundFrameLayout roundFrame, View divider,
                                    InputNumber inputNumber, ImageView imageLeft, ImageView imageRight, TextView labelText, TextView valueText, TextView hintText,
                                    TextView unitText, ImageView arrowImage, TextView descText, TextView errorText
                                    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearContainer = linearContainer;
        this.titleText = titleText;
        this.relativeRow = relativeRow;
        this.roundFrame = roundFrame;
        this.divider = divider;
        this.inputNumber = inputNumber;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.unitText = unitText;
        this.arrowImage = arrowImage;
        this.descText = descText;
        this.errorText = errorText;
    }
}
