/*
 * Keeps final references to fifteen views of one layout: three ConstraintLayouts, six ImageViews,
 * a CommonToolBar, four TextViews and a plain View. The constructor forwards the component, root
 * and local field count to ViewDataBinding and stores each remaining argument in the field of the
 * same name. It binds no data; a subclass must pass the views in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolBarLayoutBinding2 extends ViewDataBinding{
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBecomeExclusiveInfluencer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBecomeExclusivePromotion;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGuide;
    /**
     * ivGot starts a run of six ImageView parameters. The types therefore cannot catch a swap
     * among ivGot, iconCenter, iconRight and iconOne to iconThree.
     */
    @NonNull
    public final android.widget.ImageView ivGot;
    @NonNull
    public final android.widget.ImageView iconCenter;
    @NonNull
    public final android.widget.ImageView iconRight;
    @NonNull
    public final android.widget.ImageView iconOne;
    @NonNull
    public final android.widget.ImageView iconTwo;
    @NonNull
    public final android.widget.ImageView iconThree;
    @NonNull
    public final com.moe.koutlet.widget.header.CommonToolBar toolBar;
    /**
     * titleView to tvApply are four TextViews in a row, in both field and parameter order.
     */
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView valueView;
    @NonNull
    public final android.widget.TextView tvApply;
    /**
     * Typed as View, the broadest type here, so any view can be passed for it.
     */
    @NonNull
    public final android.view.View dividerView;

  /**
   * Parameter order matches field order exactly. The three ConstraintLayouts at the front are
   * interchangeable as far as the compiler knows.
   */
  public ToolBarLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBecomeExclusiveInfluencer
        , androidx.constraintlayout.widget.ConstraintLayout clBecomeExclusivePromotion
        , androidx.constraintlayout.widget.ConstraintLayout clGuide
        , android.widget.ImageView ivGot
        , android.widget.ImageView iconCenter
        , android.widget.ImageView iconRight
        , android.widget.ImageView iconOne
        , android.widget.ImageView iconTwo
        , android.widget.ImageView iconThree
        , com.moe.koutlet.widget.header.CommonToolBar toolBar
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView valueView
        , android.widget.TextView tvApply
        , android.view.View dividerView
    ) {
        // Must come first; the fields are assigned only after it, and none of the assignments
        // checks for null despite the @NonNull marks.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBecomeExclusiveInfluencer = clBecomeExclusiveInfluencer;
        this.clBecomeExclusivePromotion = clBecomeExclusivePromotion;
        this.clGuide = clGuide;
        this.ivGot = ivGot;
        this.iconCenter = iconCenter;
        this.iconRight = iconRight;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.toolBar = toolBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.tvApply = tvApply;
        this.dividerView = dividerView;
    }

}
