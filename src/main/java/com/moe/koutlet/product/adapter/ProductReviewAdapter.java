/*
 * Adapter for a product review list with two row kinds, chosen by each entity's type. Type 1
 * builds a full-width ReviewHeader in code, which ReviewHeaderHolder fills with the score and
 * counts. Any other type inflates the review item into a ReviewHolder. setImageSize should run
 * before rows bind, or comment images get 0 by 0.
 */
package com.moe.koutlet.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.BaseListAdapter;
import com.moe.koutlet.LayoutRes;
import com.moe.koutlet.product.entity.ProductReviewEntity;
import com.moe.koutlet.widget.header.ReviewHeader;

public class ProductReviewAdapter extends BaseListAdapter<ProductReviewEntity, RecyclerView.ViewHolder> {
    public int imageWidth;
    public int imageHeight;

    public ProductReviewAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's type doubles as the view type, so a value of 1 always routes to the header
        // holder.
        return mList.get(position).getType();
    }

    public void setImageSize(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header rows return early. Every other row is cast to ReviewHolder and bound with no
        // click listener and details shown.
        if (getItemViewType(position) == 1) {
            ((ReviewHeaderHolder) holder).bind(mList.get(position));
            return;
        }
        ((ReviewHolder) holder).bind(mList.get(position).getComment(), imageWidth, imageHeight, null, true);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            ReviewHeader header = new ReviewHeader(mContext);
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ReviewHeaderHolder(header);
        }
        // Passes false here, whereas ReviewAdapter passes true for the same layout.
        return new ReviewHolder(LayoutInflater.from(mContext).inflate(LayoutRes.viewReviewItem, parent, false), false);
    }
}
