package com.moe.koutlet.index.me.promotion.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.databinding.SwipeItemBinding
import app.storage.intDpToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.index.me.promotion.entity.TaskHallBean
import util.PriceFormatter

/**
 * 强制渲染左滑
 */
class TaskHallSwipeAdapter :
    BaseQuickAdapter<TaskHallBean, TaskHallSwipeAdapter.TaskHallSwipeViewHolder>() {

    override fun onBindViewHolder(
        holder: TaskHallSwipeViewHolder,
        position: Int,
        item: TaskHallBean?,
    ) {
        val b = holder.binding
        // isShowView picks the layout. True shows only vLayout and stops binding. False shows
        // slLayout. A null item or flag hides both views but still runs the rest of the bind.
        b.vLayout.visibility = if (item?.isShowView == true) View.VISIBLE else View.GONE
        b.slLayout.visibility = if (item?.isShowView == false) View.VISIBLE else View.GONE
        if (item?.isShowView == true) return
        b.slLayout.setIos(true)
        b.slLayout.setLeftSwipe(true)
        b.avatarImage.setImageURI(item?.imgurl)
        b.textView8.text = item?.productTitle
        val drawable1 = ContextCompat.getDrawable(context, ResourceIdsPrimary.icCommission)
        // setCompoundDrawables draws with the bounds it is given, so the icon is sized to 12dp
        // square before it is attached.
        drawable1?.setBounds(0, 0, intDpToPx(12), intDpToPx(12))
        b.textView2.setCompoundDrawables(drawable1, null, null, null)
        b.textView2.compoundDrawablePadding = intDpToPx(3)
        val price = item?.price
        // Once price reaches zmoney, the award shows maxCommissionAwardNum. Below it,
        // commissionAward is shown as a percentage; e.g. 0.5 gives "50.0%". Missing values count
        // as 0.
        if ((price ?: 0) >= (item?.zmoney ?: 0)) {
            b.textView2.text = context.getString(StringIds.commissionAward,
                (item?.maxCommissionAwardNum ?: 0).toString())
        } else {
            b.textView2.text =
                context.getString(StringIds.commissionAward,
                    "${(item?.commissionAward ?: 0.0) * 100}%")
        }
        // The struck-through original price appears only when price is positive.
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
            // Without a positive afterDiscount there is nothing to strike through, so the original
            // price is hidden and price is shown in the regular colour.
            b.tvOriginalPrice.visibility = View.GONE
            b.tvPrice.text = PriceFormatter.format(price ?: 0)
            b.tvPrice.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.priceRegular))
        }
        // A null start or end time is rendered as the text "null", because toString is called on
        // the nullable value.
        b.textView9.text = "${item?.startTime.toString()}-${item?.endTime.toString()}"
        val redeemCode = item?.redeemCode
        // The redeem code and copy button appear only when applyStatus is 1 and the matching value
        // is non-empty.
        b.tvCode.visibility =
            if (item?.applyStatus == 1 && !redeemCode.isNullOrEmpty()) View.VISIBLE else View.GONE
        b.tvCode.text = item?.redeemCode
        val shortLink = item?.shortLink
        b.tvCopy.visibility =
            if (item?.applyStatus == 1 && !shortLink.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): TaskHallSwipeViewHolder {
        return TaskHallSwipeViewHolder(parent)
    }

    class TaskHallSwipeViewHolder(
        parent: ViewGroup, val binding: SwipeItemBinding = SwipeItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
    ) : RecyclerView.ViewHolder(binding.root)
}
