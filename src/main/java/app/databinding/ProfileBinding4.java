package app.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for eleven final view references, each set only in the constructor.
 */
public abstract class ProfileBinding4 extends ViewDataBinding {
    
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;
    
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearOne;
    
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearTwo;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView textThree;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView textFour;
    
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    
    @androidx.annotation.NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton actionButton;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView textSix;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView textSeven;
    
    /**
     * Arguments bind by position in field order. Six are TextViews, two are LinearLayouts and two
     * are ConstraintLayouts, so a swap within a type compiles yet binds the wrong view.
     */
    public ProfileBinding4(final java.lang.Object bindingComponent, final android.view.View v, final int n
            , final android.widget.TextView titleText,
                           final androidx.constraintlayout.widget.ConstraintLayout containerLayout,
                           final android.widget.TextView nameText,
                           final android.widget.LinearLayout linearOne, final android.widget.LinearLayout linearTwo,
                           final android.widget.TextView textThree, final android.widget.TextView textFour,
                           final androidx.constraintlayout.widget.ConstraintLayout footerLayout,
                           final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton actionButton,
                           final android.widget.TextView textSix, final android.widget.TextView textSeven) {
        // Passes the component, root and observable field count n to ViewDataBinding before any
        // field is set.
        super(bindingComponent, v, n);
        this.titleText = titleText;
        this.containerLayout = containerLayout;
        this.nameText = nameText;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.footerLayout = footerLayout;
        this.actionButton = actionButton;
        this.textSix = textSix;
        this.textSeven = textSeven;
    }
}
