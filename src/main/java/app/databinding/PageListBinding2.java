/*
 * Abstract holder for six views: two ConstraintLayouts, a RecyclerView and three TextViews, each
 * assigned once in the constructor. A subclass locates the views and passes them in parameter
 * order, while the binding component, root and local field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PageListBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clReview;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final RecyclerView rvReview;

    @NonNull
    public final TextView viewAllTxt;

    @NonNull
    public final TextView tvNoReview;

    @NonNull
    public final TextView tvReviewTitle;

    /**
     * The two layouts share a type, and so do the three text views. Arguments must therefore come
     * in this exact order, or fields end up holding the wrong views without any error.
     */
    public PageListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clReview,
            ConstraintLayout infoLayout, RecyclerView rvReview, TextView viewAllTxt,
            TextView tvNoReview, TextView tvReviewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clReview = clReview;
        this.infoLayout = infoLayout;
        this.rvReview = rvReview;
        this.viewAllTxt = viewAllTxt;
        this.tvNoReview = tvNoReview;
        this.tvReviewTitle = tvReviewTitle;
    }
}
