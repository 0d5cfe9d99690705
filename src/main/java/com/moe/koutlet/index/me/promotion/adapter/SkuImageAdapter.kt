/*
 * Shows each SkuBean as one image cell: Glide loads its img into the cell, center-cropped with 5dp
 * rounded corners, and a rounded placeholder is used as the thumbnail while the image loads. The
 * holder inflates its own binding, so onCreateViewHolder only passes the parent along.
 */
package com.moe.koutlet.index.me.promotion.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.index.me.promotion.entity.SkuBean
import app.common.AppUtils
import app.databinding.ItemSingleImageBinding
import dimension.intDpToPx

class SkuImageAdapter : BaseQuickAdapter<SkuBean, SkuImageAdapter.SkuImageViewHolder>() {

    /**
     * The binding is a default constructor argument, so each holder inflates its layout from the
     * parent's context with attachToRoot false, leaving RecyclerView to attach the view.
     */
    class SkuImageViewHolder(
        parent: ViewGroup,
        val binding: ItemSingleImageBinding = ItemSingleImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): SkuImageViewHolder {
        return SkuImageViewHolder(parent)
    }

    override fun onBindViewHolder(holder: SkuImageViewHolder, position: Int, item: SkuBean?) {
        val binding = holder.binding
        Glide.with(context).load(item?.img)
            .centerCrop()
            .apply(RequestOptions().transform(RoundedCorners(5.intDpToPx)))
            .thumbnail(AppUtils.loadRoundedPlaceholder(context, 5.intDpToPx))
            .into(binding.image)
    }
}
