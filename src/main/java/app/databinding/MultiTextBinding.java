/*
 * Holds the views of a text-based layout so that subclasses can fill them from a mapped bindings
 * array. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores each view in a final field, so each field is set once and never
 * reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MultiTextBinding extends ViewDataBinding {
    
@NonNull
public final ConstraintLayout rootLayout;

    
@NonNull
public final TextView titleView;

    
@NonNull
public final LinearLayout leftPanel;

    
@NonNull
public final LinearLayout rightPanel;

    
@NonNull
public final TextView subtitleView;

    
@NonNull
public final TextView footerView;

    
@NonNull
public final ConstraintLayout contentLayout;

    
@NonNull
public final TextView countView;

    
@NonNull
public final TextView priceView;

    
@NonNull
public final TextView badgeView;

    /**
     * Views arrive already cast by the subclass, in this parameter order; RelativeTextBinding, for
     * one, passes bindings[1] as rootLayout and keeps its slot-0 root separately.
     */
    public MultiTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView titleView
        , LinearLayout leftPanel
        , LinearLayout rightPanel
        , TextView subtitleView
        , TextView footerView
        , ConstraintLayout contentLayout
        , TextView countView
        , TextView priceView
        , TextView badgeView
    ) {
        // The local field count given here sizes the base class's table of watched observables.
        super(_bindingComponent, _root, _localFieldCount);
        
        this.rootLayout = rootLayout;
        
        this.titleView = titleView;
        
        this.leftPanel = leftPanel;
        
        this.rightPanel = rightPanel;
        
        this.subtitleView = subtitleView;
        
        this.footerView = footerView;
        
        this.contentLayout = contentLayout;
        
        this.countView = countView;
        
        this.priceView = priceView;
        
        this.badgeView = badgeView;
        
    }

    
}
