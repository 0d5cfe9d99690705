/*
 * Lists product comments, binding each one into a ReviewHolder built from the review item layout.
 * The image size, the click listener and the details flag are held as fields and passed to every
 * row on each bind, so changes to them reach only rows bound afterwards.
 */
package com.moe.koutlet.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.moe.base.BaseListAdapter;
import com.moe.koutlet.LayoutRes;
import com.moe.koutlet.entity.ProductComment;

public class ReviewAdapter extends BaseListAdapter<ProductComment, ReviewHolder> {
    public int imageWidth;
    public int imageHeight;
    public OnCommentClickListener commentClickListener;
    /**
     * Defaults to true, so details are shown unless setShowDetails(false) is called.
     */
    public boolean showDetails = true;

    public ReviewAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewHolder holder, int position) {
        holder.bind(mList.get(position), imageWidth, imageHeight, commentClickListener, showDetails);
    }

    @NonNull
    @Override
    public ReviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes true to ReviewHolder, unlike ProductReviewAdapter, which passes false for the
        // same layout.
        return new ReviewHolder(LayoutInflater.from(mContext).inflate(LayoutRes.viewReviewItem, parent, false), true);
    }

    public void setImageSize(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public void setOnCommentClickListener(OnCommentClickListener listener) {
        this.commentClickListener = listener;
    }

    public interface OnCommentClickListener {
        void onCommentClick(ProductComment comment);
    }

    public void setShowDetails(boolean showDetails) {
        this.showDetails = showDetails;
    }
}
