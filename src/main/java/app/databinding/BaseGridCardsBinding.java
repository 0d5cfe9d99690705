package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for inflated binding classes. Actual binding class extends this class.
 */
public abstract class BaseGridCardsBinding extends ViewDataBinding {
    public final android.widget.TextView toPayNumTxt;
    public final android.widget.TextView toShipNumTxt;
    public final android.widget.TextView toReceiveNumTxt;
    public final android.widget.TextView toReviewNumTxt;
    public final android.widget.TextView returnNumTxt;
    
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * There is no itemOneImage field. The lone imageView is the first argument, ahead of item
     * one's layout and title.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemOneLayout;
    @NonNull
    public final android.widget.TextView itemOneTitle;
    @NonNull
    public final android.widget.ImageView itemTwoImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemTwoLayout;
    @NonNull
    public final android.widget.TextView itemTwoTitle;
    /**
     * Only items two and five carry a subtitle, and only item five has a footer. The argument list
     * has these extra texts right after each item's title.
     */
    @NonNull
    public final android.widget.TextView itemTwoSubtitle;
    @NonNull
    public final android.widget.ImageView itemThreeImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemThreeLayout;
    @NonNull
    public final android.widget.TextView itemThreeTitle;
    @NonNull
    public final android.widget.ImageView itemFourImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemFourLayout;
    @NonNull
    public final android.widget.TextView itemFourTitle;
    @NonNull
    public final android.widget.ImageView itemFiveImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemFiveLayout;
    @NonNull
    public final android.widget.TextView itemFiveTitle;
    @NonNull
    public final android.widget.TextView itemFiveSubtitle;
    @NonNull
    public final android.widget.TextView itemFiveFooter;

    /**
     * Initializes the views contained in this binding.
     *
     * @param bindingComponent - The binding component passed to the base class.
     * @param root             - The root view of the layout.
     * @param localFieldCount  - The number of variables in this layout
     * @param imageView         - bound from the layout.
     * @param itemOneLayout         - bound from the layout.
     * @param itemOneTitle         - bound from the layout.
     * @param itemTwoImage         - bound from the layout.
     * @param itemTwoLayout         - bound from the layout.
     * @param itemTwoTitle         - bound from the layout.
     * @param itemTwoSubtitle         - bound from the layout.
     * @param itemThreeImage         - bound from the layout.
     * @param itemThreeLayout         - bound from the layout.
     * @param itemThreeTitle         - bound from the layout.
     * @param itemFourImage         - bound from the layout.
     * @param itemFourLayout         - bound from the layout.
     * @param itemFourTitle         - bound from the layout.
     * @param itemFiveImage         - bound from the layout.
     * @param itemFiveLayout         - bound from the layout.
     * @param itemFiveTitle         - bound from the layout.
     * @param itemFiveSubtitle         - bound from the layout.
     * @param itemFiveFooter         - bound from the layout.
     */
    public BaseGridCardsBinding(Object bindingComponent, View root,
                          int localFieldCount, android.widget.ImageView imageView, androidx.constraintlayout.widget.ConstraintLayout itemOneLayout, android.widget.TextView itemOneTitle, android.widget.ImageView itemTwoImage, androidx.constraintlayout.widget.ConstraintLayout itemTwoLayout, android.widget.TextView itemTwoTitle, android.widget.TextView itemTwoSubtitle, android.widget.ImageView itemThreeImage, androidx.constraintlayout.widget.ConstraintLayout itemThreeLayout, android.widget.TextView itemThreeTitle, android.widget.ImageView itemFourImage, androidx.constraintlayout.widget.ConstraintLayout itemFourLayout, android.widget.TextView itemFourTitle, android.widget.ImageView itemFiveImage, androidx.constraintlayout.widget.ConstraintLayout itemFiveLayout, android.widget.TextView itemFiveTitle, android.widget.TextView itemFiveSubtitle, android.widget.TextView itemFiveFooter
    ) {
        // Java requires the super call before any field write. localFieldCount is passed through
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        this.toPayNumTxt = root.findViewById(com.moe.koutlet.R.id.toPayNumTxt);
        this.toShipNumTxt = root.findViewById(com.moe.koutlet.R.id.toShipNumTxt);
        this.toReceiveNumTxt = root.findViewById(com.moe.koutlet.R.id.toReceiveNumTxt);
        this.toReviewNumTxt = root.findViewById(com.moe.koutlet.R.id.toReviewNumTxt);
        this.returnNumTxt = root.findViewById(com.moe.koutlet.R.id.returnNumTxt);

        // Eighteen views are wired by position: five ImageViews, five ConstraintLayouts and eight
        // TextViews. Arguments follow field order (image, then layout, then title, for items two
        // to five). A slip between same-typed neighbours compiles and puts a view under the wrong
        // item.
        this.imageView = imageView;
        this.itemOneLayout = itemOneLayout;
        this.itemOneTitle = itemOneTitle;
        this.itemTwoImage = itemTwoImage;
        this.itemTwoLayout = itemTwoLayout;
        this.itemTwoTitle = itemTwoTitle;
        this.itemTwoSubtitle = itemTwoSubtitle;
        this.itemThreeImage = itemThreeImage;
        this.itemThreeLayout = itemThreeLayout;
        this.itemThreeTitle = itemThreeTitle;
        this.itemFourImage = itemFourImage;
        this.itemFourLayout = itemFourLayout;
        this.itemFourTitle = itemFourTitle;
        this.itemFiveImage = itemFiveImage;
        this.itemFiveLayout = itemFiveLayout;
        this.itemFiveTitle = itemFiveTitle;
        this.itemFiveSubtitle = itemFiveSubtitle;
        this.itemFiveFooter = itemFiveFooter;
    }
}
