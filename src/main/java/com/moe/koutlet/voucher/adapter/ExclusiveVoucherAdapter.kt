/*
 * Binds exclusive voucher rows in a BaseQuickAdapter, with each row inflating a PageDetailBinding.
 * onBindViewHolder first calls bindActivityLabel to set the top label for the activity type, then
 * fills the texts from the item. It then applies setActiveStyle or setInactiveStyle according to
 * status, and finally switches the sold-out mark and copy actions based on the remaining count.
 * The two style methods touch the same set of views, so either one fully overrides the other when
 * a row is recycled for a different voucher.
 */
package com.moe.koutlet.voucher.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PageDetailBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.BackgroundIds
import com.moe.koutlet.ColorIds
import com.moe.koutlet.DrawableIds
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.StringIds
import com.moe.koutlet.voucher.entity.ExclusiveVoucherItemBean
import androidx.core.content.ContextCompat
import dimens.floatDpToPx
import pricing.PriceFormatter
import app.common.AppUtils
import kotlin.math.ceil

class ExclusiveVoucherAdapter : BaseQuickAdapter<ExclusiveVoucherItemBean, ExclusiveVoucherAdapter.ExclusiveVoucherViewHolder>() {

    /**
     * 绑定专属优惠券数据到ViewHolder
     * @param holder 视图持有者，包含绑定的视图组件
     * @param position 当前数据位置
     * @param item 当前专属优惠券数据对象，可能为null
     */
    override fun onBindViewHolder(holder: ExclusiveVoucherAdapter.ExclusiveVoucherViewHolder, position: Int, item: ExclusiveVoucherItemBean?) {
        // A null item binds nothing, so a recycled row keeps whatever the previous voucher left in
        // it.
        val binding = holder.binding
        item?.apply {
            bindActivityLabel(holder, this)
            binding.statusView.text = couponName
            // A null or empty title falls back to the app's default title string, read from the
            // application context provider rather than the adapter context.
            binding.hintView.text = if (title.isNullOrEmpty()) MoeApplication.contextProvider.getString(StringIds.defaultTitle) else title
            // With no subtitle, the coupon range text computed by the item is shown instead.
            binding.labelSecond.text = if (subTitle.isNullOrEmpty()) getCouponRangeString() else subTitle
            binding.actionButton.text = getLimitString()
            // The valid-period format string takes the start time first and the end time second.
            binding.subtitleView.text = String.format(AppUtils.getStringFromContext(context, StringIds.validPeriodFormat), startTime, endTime)
            binding.totalView.text = context.getString(StringIds.redeemCodeLabel) + redeemCode
            binding.priceView.text = context.getString(StringIds.invitationLinkLabel) + shortLink
            binding.valueThird.text = context.getString(StringIds.receivedCountLabel) + receiveNum
            binding.usedNumView.text = context.getString(StringIds.usedCountLabel) + usedNum
            // Only status 1 counts as active; every other value, including unknown ones, gets the
            // inactive palette.
            if (status == 1) {
                setActiveStyle(holder)
            } else {
                setInactiveStyle(holder)
            }
            // A surplusNum of exactly 0 marks the voucher as run out; negative or positive counts
            // do not.
            binding.ivRanOut.visibility = if (surplusNum == 0) View.VISIBLE else View.GONE
            // Copy buttons appear only when stock remains and the voucher is active, so a run-out
            // or inactive voucher offers nothing to copy.
            binding.tvRedeemCodeCopy.visibility = if (surplusNum == 0 || status != 1) View.GONE else View.VISIBLE
            binding.tvInvitationLinkCopy.visibility = if (surplusNum == 0 || status != 1) View.GONE else View.VISIBLE
            // A run-out voucher replaces the action text with the ran-out label even when it is
            // active.
            if (surplusNum == 0) {
                binding.titleView.text = AppUtils.getStringFromContext(context, StringIds.ranOutAction)
            } else {
                binding.titleView.text = getActionString()
            }
        }
    }

    /**
     * 创建ViewHolder实例
     * @param context 上下文对象
     * @param parent 父容器
     * @param viewType 视图类型
     * @return 创建的ViewHolder实例
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ExclusiveVoucherViewHolder {
        // The view holder inflates its own binding from parent, so the context argument is unused
        // here.
        return ExclusiveVoucherViewHolder(parent)
    }

    /**
     * 设置优惠券为不活跃状态的样式
     * @param holder 视图持有者
     */
    fun setInactiveStyle(holder: ExclusiveVoucherViewHolder) {
        // Greys every text and icon, but the title text keeps the shared action color; only its
        // background distinguishes it from the active state.
        holder.binding.apply {
            statusView.setTextColor(ContextCompat.getColor(context, ColorIds.inactiveText))
            footerText.setTextColor(ContextCompat.getColor(context, ColorIds.inactiveText))
            labelFirst.setTextColor(ContextCompat.getColor(context, ColorIds.inactiveText))
            hintView.setTextColor(ContextCompat.getColor(context, ColorIds.inactiveText))
            labelSecond.setTextColor(ContextCompat.getColor(context, ColorIds.inactiveText))
            subtitleView.setTextColor(ContextCompat.getColor(context, ColorIds.inactiveText))
            titleView.setTextColor(context.getColor(ColorIds.actionText))
            actionButton.setTextColor(ContextCompat.getColor(context, ColorIds.inactiveText))
            // The stroke is 0.5 dp, and its color list holds a single state_enabled entry, so a
            // disabled button matches no state and falls back to the list's default.
            actionButton.setStrokeData(floatDpToPx(0.5f),
                ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)),
                    intArrayOf(ContextCompat.getColor(context, ColorIds.inactiveStroke)))
            )
            valueSecond.setTextColor(ContextCompat.getColor(context, ColorIds.inactiveText))
            valueFirst.setTextColor(ContextCompat.getColor(context, ColorIds.inactiveText))
            iconSecond.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.inactiveIcon))
            iconFirst.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.inactiveIcon))
            titleView.setBackgroundResource(BackgroundIds.inactiveAction)
            contentLayout.setBackgroundResource(DrawableIds.inactiveBackground)
        }
    }

    /**
     * 设置优惠券为活跃状态的样式
     * @param holder 视图持有者
     */
    fun setActiveStyle(holder: ExclusiveVoucherViewHolder) {
        // Mirrors setInactiveStyle view for view, using active colors, icons and backgrounds.
        holder.binding.apply {
            statusView.setTextColor(ContextCompat.getColor(context, ColorIds.activeText))
            footerText.setTextColor(ContextCompat.getColor(context, ColorIds.activeText))
            labelFirst.setTextColor(ContextCompat.getColor(context, ColorIds.activeText))
            hintView.setTextColor(ContextCompat.getColor(context, ColorIds.activeText))
            labelSecond.setTextColor(ContextCompat.getColor(context, ColorIds.activeText))
            subtitleView.setTextColor(ContextCompat.getColor(context, ColorIds.activeText))
            titleView.setTextColor(context.getColor(ColorIds.actionText))
            actionButton.setTextColor(ContextCompat.getColor(context, ColorIds.activeText))
            // In the active state the stroke reuses the active text color instead of a separate
            // stroke color.
            actionButton.setStrokeData(floatDpToPx(0.5f),
                ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)),
                    intArrayOf(ContextCompat.getColor(context, ColorIds.activeText)))
            )
            valueSecond.setTextColor(ContextCompat.getColor(context, ColorIds.activeText))
            valueFirst.setTextColor(ContextCompat.getColor(context, ColorIds.activeText))
            iconSecond.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.activeIcon))
            iconFirst.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.activeIcon))
            titleView.setBackgroundResource(BackgroundIds.activeAction)
            contentLayout.setBackgroundResource(DrawableIds.activeBackground)
        }
    }

    /**
     * 绑定活动标签
     * @param holder 视图持有者
     * @param data 专属优惠券数据
     */
    fun bindActivityLabel(holder: ExclusiveVoucherViewHolder, data: ExclusiveVoucherItemBean) {
        val binding = holder.binding
        // Any activityType other than 1, 2 or 3 changes nothing here, so both labels keep the
        // visibility and text from the row's last binding.
        when (data.activityType) {
            3 -> {
                // Turns the discount into a percent off: for a discount of 9.7, 10 − 9.7 gives
                // 0.30000000000000071, and times 10 that is 3.0000000000000071; rounding at six
                // decimals makes it 3.0, so ceil gives "3%OFF" instead of "4%OFF".
                val activityDiscountLabel = ceil(Math.round((10.toDouble() - data.discount) * 10.0 * 1e6) / 1e6).toInt().toString() + "%OFF"
                binding.labelFirst.visibility = View.VISIBLE
                binding.labelFirst.text = activityDiscountLabel
                binding.footerText.visibility = View.GONE
            }
            2 -> {
                binding.labelFirst.visibility = View.VISIBLE
                // The money amount is truncated to a Long before formatting, and the footer text
                // is shown alongside it.
                binding.labelFirst.text = PriceFormatter.formatPrice(data.money.toLong())
                binding.footerText.visibility = View.VISIBLE
            }
            1 -> {
                binding.labelFirst.visibility = View.GONE
                binding.footerText.visibility = View.GONE
            }
        }
    }

    /**
     * The binding defaults to a fresh inflation into parent without attaching, and its root
     * becomes the holder's item view.
     */
    class ExclusiveVoucherViewHolder(parent: ViewGroup, val binding: PageDetailBinding = PageDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(
        binding.root
    )

}
