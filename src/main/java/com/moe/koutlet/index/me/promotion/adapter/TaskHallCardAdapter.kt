/*
 * Binds TaskHallBean items into image-and-text cards. Each card has a cover loaded by Glide with
 * rounded corners, the title, a money or percent-off line, and a price. It uses the same discount
 * and price rules as the share-store rows but has no status-dependent views.
 */
package com.moe.koutlet.index.me.promotion.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseImageTextsBinding
import app.storage.intDpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.index.me.promotion.entity.TaskHallBean
import util.PriceFormatter
import java.math.BigDecimal
import java.math.RoundingMode

/**
 *@Description: 任务大厅适配器
 */
class TaskHallCardAdapter : BaseQuickAdapter<TaskHallBean, TaskHallCardAdapter.TaskHallCardViewHolder>() {
    override fun onBindViewHolder(
        holder: TaskHallCardViewHolder, position: Int, item: TaskHallBean?,
    ) {
        val b = holder.binding

        // The 10 dp corner radius is converted to pixels for the current display before Glide
        // applies the transform.
        Glide.with(context).load(item?.imgurl).centerCrop().apply(
            RequestOptions().transform(RoundedCorners(intDpToPx(10)))
        ).into(b.coverImage)
        b.titleText.text = item?.productTitle
        // A zero discount shows money. Otherwise the line shows 10 minus the discount, moved one
        // decimal place and rounded up; for example, 9.0 gives "10%OFF".
        if (item?.discount == 0.0) {
            b.discountText.text = PriceFormatter.format(item?.money)
        } else {
            b.discountText.text =
                "${BigDecimal.TEN.subtract(BigDecimal.valueOf(item?.discount!!)).movePointRight(1).setScale(0, RoundingMode.CEILING).toInt()}%OFF"
        }
        val price = item?.price ?: 0
        val afterDiscount = item?.afterDiscount ?: 0
        // A positive afterDiscount is shown in place of the base price, and missing values count
        // as 0.
        if (afterDiscount > 0) {
            b.priceText.text = PriceFormatter.format(afterDiscount)
        } else {
            b.priceText.text = PriceFormatter.format(price)
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int,
    ): TaskHallCardViewHolder {
        return TaskHallCardViewHolder(parent)
    }

    /**
     * Inflates ItemDetail-style binding for the card without attaching it to parent, leaving
     * attachment to RecyclerView.
     */
    class TaskHallCardViewHolder(
        parent: ViewGroup, val binding: BaseImageTextsBinding = BaseImageTextsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
