/*
 * Draws one order product through HorizontalProductView with its check box shown, and keeps the
 * product's selected flag in step with the box. When the holder sits in a BatchAfterSalesActivity,
 * each toggle is also reported there, so the host's picks and the rows agree.
 */
package com.moe.koutlet.order.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.order.BatchAfterSalesActivity;
import com.moe.koutlet.order.entity.OrderDetailResponse;
import com.moe.koutlet.ResIdsSetThree;
import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.widget.HorizontalProductView;
import app.ui.click.ClickDebouncer;

/**
 * description: 订单商品项
 */
public class OrderProductViewHolder extends RecyclerView.ViewHolder {
    public HorizontalProductView productView;

    public OrderProductViewHolder(@NonNull View itemView) {
        super(itemView);
        productView = itemView.findViewById(ResourceIds.horizontalProductView);
    }

    public void bind(OrderDetailResponse.Product product) {
        productView.getItemCb().setVisibility(View.VISIBLE);
        productView.setBackgroundResource(ResIdsSetThree.productItemBackground);
        // 绑定商品
        productView.bind(product);

        // 点击事件
        productView.getItemCb().setSelected(product.isSelected());
        // The listener is replaced on every bind, so a recycled row acts on the product it now
        // shows.
        productView.getItemCb().setOnClickListener(v -> onCheckClick(product, v));
    }

    /**
     * Repeat taps are ignored. A tap flips the line's pick and its check mark; the new state goes
     * only to a BatchAfterSalesActivity host.
     */
    public final void onCheckClick(OrderDetailResponse.Product product, View v) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(v)) {
            return;
        }
        // The new state is derived from the view: bind copied the product's flag into the box, so
        // a box showing selected turns the product off, and an unselected one turns it on.
        product.setSelected(!v.isSelected());
        v.setSelected(product.isSelected());
        if (itemView.getContext() instanceof BatchAfterSalesActivity) {
            ((BatchAfterSalesActivity) itemView.getContext()).setProductSelected(product, productView.getItemCb().isSelected());
        }
    }
}
