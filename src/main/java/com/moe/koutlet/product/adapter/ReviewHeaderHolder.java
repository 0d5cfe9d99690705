/*
 * Binds a ReviewHeader row to a header entity's score and review, photo and praise counts, and
 * forwards filter choices to the hosting activity. The item view itself must be a ReviewHeader,
 * because the constructor casts it directly.
 */
package com.moe.koutlet.product.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.product.ProductReviewActivity;
import com.moe.koutlet.product.entity.ProductReviewEntity;
import com.moe.koutlet.widget.header.ReviewHeader;

public class ReviewHeaderHolder extends RecyclerView.ViewHolder {

    public ReviewHeader header;

    public ReviewHeaderHolder(@NonNull View itemView) {
        super(itemView);
        header = (ReviewHeader) itemView;
        // Review type 0 is set once here, not on each bind.
        header.setReviewType(0);
    }

    public void bind(ProductReviewEntity productReviewEntity) {
        header.setScore(productReviewEntity.getScore());
        header.setReview("" + productReviewEntity.getTotal() + " Reviews");
        header.setPhotoTxt("With Photo(" + productReviewEntity.getPhotoNum() + ")");
        header.setPraiseTxt("Praise(" + productReviewEntity.getPraiseNum() + ")");
        header.setListener(this::onFilterSelected);
    }

    /**
     * The row's context must be a ProductReviewActivity, or this cast throws. The chosen type is
     * passed to setFilter, which restarts paging.
     */
    public final void onFilterSelected(int type) {
        ((ProductReviewActivity) itemView.getContext()).setFilter(type);
    }
}
