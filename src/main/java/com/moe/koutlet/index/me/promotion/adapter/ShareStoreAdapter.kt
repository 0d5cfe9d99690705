/*
 * Binds ShareStoreBean items into AvatarCardBinding rows of a BaseQuickAdapter list. Each bind
 * fills the image, the title, a subtitle showing either money or a percent off, and a price. It
 * then switches an action label, a countdown view and a used marker according to the item's point
 * value. Each holder inflates its own binding, so onCreateViewHolder only has to pass in the
 * parent.
 */
package com.moe.koutlet.index.me.promotion.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.databinding.AvatarCardBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.base.widget.CountDownView
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResIdsSetThree
import com.moe.koutlet.StringIds
import com.moe.koutlet.index.me.promotion.entity.ShareStoreBean
import util.DateUtils2
import util.PriceFormatter
import java.math.BigDecimal
import java.math.RoundingMode

/**
 *@Description: 分享我的商店Adapter
 */
class ShareStoreAdapter : BaseQuickAdapter<ShareStoreBean, ShareStoreAdapter.ShareStoreViewHolder>() {
    override fun onBindViewHolder(
        holder: ShareStoreViewHolder, position: Int, item: ShareStoreBean?,
    ) {
        val b = holder.binding
        b.avatarImage.setImageURI(item?.imgurl)
        b.descText.text = item?.productTitle
        // A discount of exactly 0.0 shows the money amount. Any other discount becomes a percent
        // off: 8.5 gives 10 − 8.5 = 1.5, moved one place to 15, shown as "15%OFF", and 8.75 gives
        // 12.5, rounded up to 13.
        if (item?.discount == 0.0) {
            b.subtitleText.text = PriceFormatter.format(item.money)
        } else {
            b.subtitleText.text =
                "${BigDecimal.TEN.subtract(BigDecimal.valueOf(item?.discount!!)).movePointRight(1).setScale(0, RoundingMode.CEILING).toInt()}%OFF"
        }
        // Missing prices count as 0. A positive afterDiscount is shown; otherwise the base price
        // is shown.
        val price = item?.price ?: 0
        val afterDiscount = item?.afterDiscount ?: 0
        if(afterDiscount>0){
            b.priceText.text = PriceFormatter.format(afterDiscount)
        }else{
            b.priceText.text = PriceFormatter.format(price)
        }

        val point = item!!.point
        // Point 1 shows the normal action label and point 2 shows the countdown label with a
        // running timer. Point 4 shows only the used marker. Each of these branches sets the
        // visibility of all three views, so a recycled row drops the previous item's layout.
        when (point) {
            1 -> {
                b.tvAction.text = context.getString(StringIds.promotionActionNormal)
                b.tvAction.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.actionTextNormal))
                b.tvAction.background = ContextCompat.getDrawable(context, ResIdsSetThree.bgActionNormal)
                b.tvAction.visibility = View.VISIBLE
                b.ivUsed.visibility = View.GONE
                b.tvTime.visibility = View.GONE
            }
            2 -> {
                b.tvAction.text = context.getString(StringIds.promotionActionCountdown)
                b.tvAction.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.actionTextCountdown))
                b.tvAction.background = ContextCompat.getDrawable(context, ResIdsSetThree.bgActionCountdown)
                b.tvAction.visibility = View.VISIBLE
                b.ivUsed.visibility = View.GONE
                b.tvTime.visibility = View.VISIBLE
                // The remaining milliseconds are cut to whole seconds before the duration is set;
                // for example, 90500 ms gives 90. A null value starts from 0.
                b.tvTime.setDuration(
                    ((item.countDownMillis ?: 0L) / 1000).toInt(),
                    object : CountDownView.ITimerListener {
                        // Each tick rewrites the label through the countdownRemaining string, with
                        // the remaining time formatted by DateUtils2.
                        override fun onTick(remain: Long) {
                            b.tvTime.text = context.getString(
                                StringIds.countdownRemaining,
                                DateUtils2.formatRemaining(remain)
                            )
                        }

                        override fun onFinish() {
                        }

                    })
                // The timer is started only after setDuration, so it runs with this item's
                // duration and listener.
                b.tvTime.startTimer()
            }
            4 -> {
                b.tvAction.visibility = View.GONE
                b.tvTime.visibility = View.GONE
                b.ivUsed.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int,
    ): ShareStoreViewHolder {
        return ShareStoreViewHolder(parent)
    }

    /**
     * The binding defaults to a fresh AvatarCardBinding inflated against parent but not attached
     * to it, because RecyclerView attaches item views itself.
     */
    class ShareStoreViewHolder(
        parent: ViewGroup, val binding: AvatarCardBinding = AvatarCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
    ) : RecyclerView.ViewHolder(binding.root)
}
