/*
 * Lists return records in a RecyclerView: each row inflates itemReturnProduct into a
 * ReturnProductViewHolder, and binding passes the record at that position to the holder, which
 * draws the card and routes its taps.
 */
package com.moe.koutlet.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.moe.base.BaseListAdapter;
import com.moe.koutlet.Layouts;
import com.moe.koutlet.order.entity.ReturnOrderListResponse;

/**
 * description: 退货商品列表适配器
 */
public class ReturnProductAdapter extends BaseListAdapter<ReturnOrderListResponse.ReturnProduct, ReturnProductViewHolder> {

    public ReturnProductAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ReturnProductViewHolder holder, int position) {
        // mList is the list held by BaseListAdapter; position must lie within it.
        ReturnOrderListResponse.ReturnProduct returnProduct = mList.get(position);
        holder.bind(returnProduct);
    }

    @NonNull
    @Override
    public ReturnProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the card takes the parent's layout
        // params while RecyclerView adds it itself.
        View itemView = LayoutInflater.from(mContext).inflate(Layouts.itemReturnProduct, parent, false);
        return new ReturnProductViewHolder(itemView);
    }
}
