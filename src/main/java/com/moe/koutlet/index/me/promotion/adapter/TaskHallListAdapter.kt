package com.moe.koutlet.index.me.promotion.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.databinding.ItemDetailBinding
import app.storage.intDpToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.index.me.promotion.entity.TaskHallBean
import util.PriceFormatter

/**
 *@Description: 任务大厅适配器
 */
class TaskHallListAdapter : BaseQuickAdapter<TaskHallBean, TaskHallListAdapter.TaskHallListViewHolder>() {

    override fun onBindViewHolder(
        holder: TaskHallListViewHolder, position: Int, item: TaskHallBean?,
    ) {
        val b = holder.binding
        b.imageView.setImageURI(item?.imgurl)
        b.commentText.text = item?.productTitle
        val drawable1 = ContextCompat.getDrawable(context, ResourceIdsPrimary.icCommission)
        // setCompoundDrawables uses the drawable's bounds as given, so the icon is sized to 12dp
        // square first.
        drawable1?.setBounds(0, 0, intDpToPx(12), intDpToPx(12))
        b.priceText.setCompoundDrawables(drawable1, null, null, null)
        b.priceText.compoundDrawablePadding = intDpToPx(3)
        val price = item?.price
        // Once price reaches zmoney, the award shows maxCommissionAwardNum. Below it,
        // commissionAward times 100 is shown; e.g. 0.5 gives "50.0%". Missing values count as 0.
        if ((price ?: 0) >= (item?.zmoney ?: 0)) {
            b.priceText.text = context.getString(StringIds.commissionAward,
                (item?.maxCommissionAwardNum ?: 0).toString())
        } else {
            b.priceText.text =
                context.getString(StringIds.commissionAward,
                    "${(item?.commissionAward ?: 0.0) * 100}%")
        }
        // The original price is shown struck through only when price is positive.
        if ((price ?: 0) > 0) {
            b.tvOriginalPrice.visibility = View.VISIBLE
            b.tvOriginalPrice.text = PriceFormatter.format(price)
            b.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        } else {
            b.tvOriginalPrice.visibility = View.GONE
        }
        val afterDiscount = item?.afterDiscount ?: 0
        if (afterDiscount > 0) {
            b.tvPrice.visibility = View.VISIBLE
            b.tvPrice.text = PriceFormatter.format(afterDiscount)
            b.tvPrice.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.priceDiscounted))
        } else {
            // With no positive afterDiscount the original price is hidden, so price is not shown
            // twice, and it appears in the regular colour.
            b.tvOriginalPrice.visibility = View.GONE
            b.tvPrice.text = PriceFormatter.format(price ?: 0)
            b.tvPrice.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.priceRegular))
        }
        // A null start or end time is rendered as the text "null".
        b.timeText.text = "${item?.startTime.toString()}-${item?.endTime.toString()}"
        // applyStatus 0 shows the apply action. Status 1 instead shows the code and copy controls,
        // each only when its value is non-empty.
        b.tvAction.visibility = if ((item?.applyStatus == 0)) View.VISIBLE else View.GONE
        val redeemCode = item?.redeemCode
        b.tvCode.visibility =
            if (item?.applyStatus == 1 && !redeemCode.isNullOrEmpty()) View.VISIBLE else View.GONE
        b.tvCode.text = item?.redeemCode
        val shortLink = item?.shortLink
        b.tvCopy.visibility =
            if (item?.applyStatus == 1 && !shortLink.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int,
    ): TaskHallListViewHolder {
        return TaskHallListViewHolder(parent)
    }

    class TaskHallListViewHolder(
        parent: ViewGroup, val binding: ItemDetailBinding = ItemDetailBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
