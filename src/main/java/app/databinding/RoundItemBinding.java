/*
 * Holds the views of a rounded list item and creates instances by inflating the roundItem layout.
 * The three-argument inflate fills in the default binding component and delegates to the
 * four-argument form. That form has ViewDataBinding.inflateInternal inflate the layout and build
 * its binding, then casts the result to this type. The constructor stores each view it receives in
 * the final field of the same name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.moe.koutlet.LayoutIds;

public abstract class RoundItemBinding extends ViewDataBinding {
    
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    
    @androidx.annotation.NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout roundLayout;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;
    
    @androidx.annotation.NonNull
    public final com.moe.image.SimpleImageView avatarImage;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView labelText;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView detailText;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView hintText;
    
    @androidx.annotation.NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton actionButton;
    
    /**
     * Six parameters share the TextView type, so argument order alone decides which view each text
     * field holds.
     */
    public RoundItemBinding(final java.lang.Object bindingComponent, final android.view.View v, final int n
            , final android.widget.TextView titleText,
                            final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout roundLayout,
                            final android.widget.TextView subtitleText, final com.moe.image.SimpleImageView avatarImage, final android.widget.TextView labelText, final android.widget.TextView detailText, final android.widget.TextView hintText, final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton actionButton) {
        super(bindingComponent, v, n);
        this.titleText = titleText;
        this.roundLayout = roundLayout;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.labelText = labelText;
        this.detailText = detailText;
        this.hintText = hintText;
        this.actionButton = actionButton;
    }
    
    @androidx.annotation.NonNull
    public static RoundItemBinding inflate(@androidx.annotation.NonNull
                                           final LayoutInflater layoutInflater, final ViewGroup viewGroup,
                                           final boolean b) {
        // getDefaultComponent returns whatever component was set through DataBindingUtil, which is
        // null if none was set.
        return inflate(layoutInflater, viewGroup, b, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @androidx.annotation.NonNull
    public static RoundItemBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup,
            final boolean b, final Object o) {
        // b decides whether the inflated root is attached to viewGroup. The cast throws
        // ClassCastException if the binding built for this layout is not a RoundItemBinding.
        return (RoundItemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.roundItem,
                                                                    viewGroup, b, o);
    }
}
