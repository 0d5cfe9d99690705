/*
 * Lists an order's products in a RecyclerView: each row inflates itemOrderProduct into an
 * OrderProductViewHolder, and binding hands the product at that position to the holder, which
 * draws it and handles its check box.
 */
package com.moe.koutlet.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.moe.base.BaseListAdapter;
import com.moe.koutlet.Layouts;
import com.moe.koutlet.order.entity.OrderDetailResponse;

/**
 * description: 订单商品列表
 */
public class OrderProductAdapter extends BaseListAdapter<OrderDetailResponse.Product, OrderProductViewHolder> {

    public OrderProductAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderProductViewHolder holder, int position) {
        // mList is the list held by BaseListAdapter; position must lie within it.
        OrderDetailResponse.Product product = mList.get(position);
        holder.bind(product);
    }

    @NonNull
    @Override
    public OrderProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the row takes the parent's layout
        // params while RecyclerView adds it itself.
        View itemView = LayoutInflater.from(mContext).inflate(Layouts.itemOrderProduct, parent, false);
        return new OrderProductViewHolder(itemView);
    }
}
