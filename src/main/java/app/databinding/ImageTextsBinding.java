/*
 * Holds the views of a list row for a data-binding layout: an icon plus text for a title, an apply
 * time, a caption, a description, a status and a withdraw number. A subclass passes the seven
 * views to the constructor, which stores each one in its same-named final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextsBinding extends ViewDataBinding {
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconView;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView applyTimeText;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView captionText;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDesc;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView statusText;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView withdrawNoText;
    
    /**
     * Six consecutive TextView parameters share one type, so only the caller's argument order
     * decides which view becomes titleText, statusText and the others.
     */
    public ImageTextsBinding(final Object bindingComponent, final View v, final int n, final android.widget.ImageView iconView, final android.widget.TextView titleText, final android.widget.TextView applyTimeText, final android.widget.TextView captionText, final android.widget.TextView tvDesc, final android.widget.TextView statusText, final android.widget.TextView withdrawNoText) {
        super(bindingComponent, v, n);
        this.iconView = iconView;
        this.titleText = titleText;
        this.applyTimeText = applyTimeText;
        this.captionText = captionText;
        this.tvDesc = tvDesc;
        this.statusText = statusText;
        this.withdrawNoText = withdrawNoText;
    }
}
