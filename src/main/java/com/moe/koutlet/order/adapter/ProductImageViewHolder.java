/*
 * Shows one after-sales image at a fixed cell size chosen by the caller. On tap, it asks the
 * AfterSalesFinishActivity host to preview the image at the position given to bind.
 */
package com.moe.koutlet.order.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.order.AfterSalesFinishActivity;
import com.moe.koutlet.ResourceIds;
import app.ui.click.ClickDebouncer;
import text.StringUtils;

/**
 * description: 商品图片
 */
public class ProductImageViewHolder extends RecyclerView.ViewHolder {

    public SimpleImageView image;

    public ProductImageViewHolder(@NonNull View itemView, int screenWidth, int height) {
        super(itemView);

        image = itemView.findViewById(ResourceIds.productImage);

        // Replaces the inflated layout params so every cell is exactly screenWidth by height
        // pixels.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, height));
    }

    public void bind(String url, int pos) {
        // 加载图片
        if (StringUtils.isNotEmpty(url)) {
            // The url is handed to SimpleImageView as is.
            image.setImageURI(url);
        } else {
            // With an empty url, clear whatever image a reused view showed before.
            image.setImageURI("");
        }

        // 设置点击事件
        itemView.setOnClickListener(v -> onItemClick(pos, v));
    }

    public final void onItemClick(int pos, View v) {
        // Taps that ClickDebouncer counts as repeats are dropped before the preview request.
        if (ClickDebouncer.INSTANCE.isDoubleClick(v)) {
            return;
        }
        ((AfterSalesFinishActivity) itemView.getContext()).previewImage(pos);
    }
}
