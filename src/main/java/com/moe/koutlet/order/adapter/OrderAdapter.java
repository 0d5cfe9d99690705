/*
 * Adapts a list of strings to a RecyclerView, inflating one order-image row per item and binding
 * it with its string and position. Spacing stored by setSpacing is handed to each new
 * ProductImageViewHolder when it is created.
 */
package com.moe.koutlet.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.moe.base.BaseListAdapter;
import com.moe.koutlet.LayoutRes;

/**
 * 图片地址列表适配器，把每个地址绑定到一个图片视图持有者。
 */
public class OrderAdapter extends BaseListAdapter<String, ProductImageViewHolder> {
    public OrderAdapter(Context context) {
        super(context);
    }

    public int horizontalSpacing;
    public int verticalSpacing;

    public void setSpacing(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductImageViewHolder holder, int position) {
        holder.bind(mList.get(position), position);
    }

    @NonNull
    @Override
    public ProductImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(LayoutRes.itemOrderImage, parent, false);
        // Spacing is read only here, so setSpacing must be called before holders are created;
        // holders that already exist keep the earlier values.
        return new ProductImageViewHolder(itemView, horizontalSpacing, verticalSpacing);
    }
}
