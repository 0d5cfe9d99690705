/*
 * Holds the views of a profile-style card for a data-binding layout: text fields, two linear rows,
 * a container, a footer and a round button. A subclass passes the eleven views to the constructor,
 * which stores each one unchanged in the final field of the same name. The class reads no data and
 * performs no binding of its own.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding4 extends ViewDataBinding {
    
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCondition;
    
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
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton unitTxt;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView textSix;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView actionTxt;
    
    /**
     * The views arrive in this fixed order. Several TextView, LinearLayout and ConstraintLayout
     * parameters share types, so a swapped argument still compiles and lands under the wrong
     * field.
     */
    public ProfileBinding4(final java.lang.Object bindingComponent, final android.view.View v, final int n
            , final android.widget.TextView tvCondition,
                           final androidx.constraintlayout.widget.ConstraintLayout containerLayout,
                           final android.widget.TextView nameText,
                           final android.widget.LinearLayout linearOne, final android.widget.LinearLayout linearTwo,
                           final android.widget.TextView textThree, final android.widget.TextView textFour,
                           final androidx.constraintlayout.widget.ConstraintLayout footerLayout,
                           final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton unitTxt,
                           final android.widget.TextView textSix, final android.widget.TextView actionTxt) {
        // n becomes ViewDataBinding's observed-field count, which sizes its field listener
        // storage.
        super(bindingComponent, v, n);
        // Each assignment below stores the reference exactly as passed. The NonNull annotations
        // are not checked here.
        this.tvCondition = tvCondition;
        this.containerLayout = containerLayout;
        this.nameText = nameText;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.footerLayout = footerLayout;
        this.unitTxt = unitTxt;
        this.textSix = textSix;
        this.actionTxt = actionTxt;
    }
}
