/*
 * Holds a single image view in a list row. The view is looked up once in the constructor, and
 * loadImage sets it by URL on each bind.
 */
package com.moe.koutlet.product.adapter;

import text.StringUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.ResourceIds;

public class ProductImageViewHolder extends RecyclerView.ViewHolder {
    public SimpleImageView image;

    public ProductImageViewHolder(@NonNull View itemView) {
        super(itemView);
        // Cached so that binding does not search the view tree again.
        image = itemView.findViewById(ResourceIds.H);
    }

    public void loadImage(String imageUrl) {
        if (StringUtils.isNotEmpty(imageUrl)) {
            image.setImageURI(imageUrl);
        } else {
            // With an empty url, clear whatever image a reused view showed before.
            image.setImageURI("");
        }
    }
}
