/*
 * Holds references to a QMUIRoundLinearLayout, two TextViews and four plain Views, and inflates
 * the roundLinear layout into an instance of this type. Seven views arrive through the
 * constructor, while three more, leftPoint, rightPoint and llFloatView, are looked up by id on the
 * root during construction rather than passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.moe.koutlet.LayoutIds;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RoundLinearBinding extends ViewDataBinding {
    public final android.view.View leftPoint;
    public final android.view.View rightPoint;
    public final android.widget.LinearLayout llFloatView;

    @NonNull
    public final View leftLine;
    @NonNull
    public final View rightLine;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final QMUIRoundLinearLayout roundLayout;
    @NonNull
    public final View rightDot;
    @NonNull
    public final View topDivider;
    @NonNull
    public final TextView valueText;

    public RoundLinearBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View leftLine
            , View rightLine
            , QMUIRoundLinearLayout roundLayout
            , View rightDot
            , View topDivider
            , TextView labelText
            , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Runs after super(), on the root passed in; a layout lacking one of these ids gives a
        // null field, not an error.
        this.leftPoint = _root.findViewById(com.moe.koutlet.R.id.leftPoint);
        this.rightPoint = _root.findViewById(com.moe.koutlet.R.id.rightPoint);
        this.llFloatView = _root.findViewById(com.moe.koutlet.R.id.llFloatView);
        this.leftLine = leftLine;
        this.rightLine = rightLine;
        this.labelText = labelText;
        this.roundLayout = roundLayout;
        this.rightDot = rightDot;
        this.topDivider = topDivider;
        this.valueText = valueText;
    }

    @NonNull
    public static RoundLinearBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload, passing the value from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates LayoutIds.roundLinear through inflateInternal and casts the result, which holds
     * only while that layout yields this type.
     */
    @Deprecated
    @NonNull
    public static RoundLinearBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RoundLinearBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.roundLinear, root, attachToRoot, bindingComponent);
    }
}
