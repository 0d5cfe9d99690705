package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for one ImageView and six TextViews, all final and assigned once below.
 */
public abstract class ImageTextsBinding extends ViewDataBinding {
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconView;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView captionText;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView textFour;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView textFive;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView textSix;
    
    /**
     * Only position tells the six TextView parameters apart. n goes to ViewDataBinding as the
     * count of observable local fields.
     */
    public ImageTextsBinding(final Object bindingComponent, final View v, final int n, final android.widget.ImageView iconView, final android.widget.TextView titleText, final android.widget.TextView subtitleText, final android.widget.TextView captionText, final android.widget.TextView textFour, final android.widget.TextView textFive, final android.widget.TextView textSix) {
        super(bindingComponent, v, n);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
    }
}
