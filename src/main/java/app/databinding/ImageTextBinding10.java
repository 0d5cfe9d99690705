package app.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for two icons and four text views, all final and assigned only in the
 * constructor.
 */
public abstract class ImageTextBinding10 extends ViewDataBinding {
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconLeft;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconRight;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView detailText;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView footerText;
    
    /**
     * Arguments bind by position in field order. The two ImageViews and the four TextViews share
     * types, so a swapped argument compiles yet binds the wrong view.
     */
    public ImageTextBinding10(final Object bindingComponent, final android.view.View v,
                              final int n
            , final android.widget.ImageView iconLeft,
                              final android.widget.ImageView iconRight,
                              final android.widget.TextView titleText, final android.widget.TextView subtitleText,
                              final android.widget.TextView detailText,
                              final android.widget.TextView footerText) {
        super(bindingComponent, v, n);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }
}
