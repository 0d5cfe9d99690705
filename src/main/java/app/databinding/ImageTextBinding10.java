/*
 * Holds the views of a list row for a data-binding layout: a left icon, a sold-out marker, a
 * title, and text fields for the original and real shipping fees and a received time. A subclass
 * passes the six views to the constructor, which stores each one in its same-named final field.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding10 extends ViewDataBinding {
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconLeft;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivSoldOut;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView tvOriginShippingFee;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView tvReceivedTime;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRealShippingFee;
    
    /**
     * Four TextView parameters sit side by side, so swapping two still compiles but puts views
     * under the wrong names.
     */
    public ImageTextBinding10(final Object bindingComponent, final android.view.View v,
                              final int n
            , final android.widget.ImageView iconLeft,
                              final android.widget.ImageView ivSoldOut,
                              final android.widget.TextView titleText, final android.widget.TextView tvOriginShippingFee,
                              final android.widget.TextView tvReceivedTime,
                              final android.widget.TextView tvRealShippingFee) {
        super(bindingComponent, v, n);
        this.iconLeft = iconLeft;
        this.ivSoldOut = ivSoldOut;
        this.titleText = titleText;
        this.tvOriginShippingFee = tvOriginShippingFee;
        this.tvReceivedTime = tvReceivedTime;
        this.tvRealShippingFee = tvRealShippingFee;
    }
}
