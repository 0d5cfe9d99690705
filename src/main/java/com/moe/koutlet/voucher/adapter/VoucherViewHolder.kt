/*
 * Binds a regular voucher list item. bind passes VoucherEntity items to bindVoucher, which sizes
 * the row, sets the amount or percentage label and the texts, applies one shared text color, then
 * picks the enabled or disabled action style and sets the click handler. Instead of a countdown it
 * shows the valid-date string, and it keeps no state between binds besides its view references.
 * Clicks are debounced and forwarded to onClickAction; eligibility is enforced only through the
 * action view's enabled flag set during bind.
 */
package com.moe.koutlet.voucher.adapter

import recycler.BaseViewHolder
import recycler.ListItem
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.click.ClickDebouncer
import display.ScreenUtils
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResIdsSetThree
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.voucher.entity.VoucherEntity
import kotlin.math.ceil

class VoucherViewHolder(
    itemView: View,
    private val voucherPage: Int,
    private val voucherLayoutSize: Int,
    private val onClickAction: (VoucherEntity) -> Unit,
) : BaseViewHolder(itemView) {

    private val currencyView: TextView =
        itemView.findViewById(ResourceIds.currency)
    private val discountView: TextView =
        itemView.findViewById(ResourceIds.discount)
    private val titleView: TextView =
        itemView.findViewById(ResourceIds.title)
    private val subtitleView: TextView =
        itemView.findViewById(ResourceIds.subtitle)
    private val validDateView: TextView =
        itemView.findViewById(ResourceIds.timeInfo)
    private val actionView: TextView =
        itemView.findViewById(ResourceIds.action)
    private val limitView: TextView =
        itemView.findViewById(ResourceIds.limit)
    private val bottomBarView: View =
        itemView.findViewById(ResourceIds.bottomBar)

    private fun onItemClick(
        holder: VoucherViewHolder,
        entity: VoucherEntity,
        view: View,
    ) {
        // A repeated tap is dropped here; there is no canClickAction check, because the action
        // view is disabled for items that cannot be clicked.
        if (ClickDebouncer.isDoubleClick(view)) return
        holder.onClickAction(entity)
    }

    override fun bind(item: ListItem) {
        // Other ListItem types are ignored and leave the views unchanged.
        when (item) {
            is VoucherEntity -> bindVoucher(item)
        }
    }

    /**
     * 禁用状态样式处理
     * --------------------
     * 1. actionView 背景设为禁用样式 (ResourceIdsPrimary.voucherActionDisabledBg)
     * 2. actionView 设置为不可用
     * 3. bottomBarView 设置为禁用样式背景
     */
    private fun applyDisabledStyle() {
        actionView.setBackgroundResource(ResourceIdsPrimary.voucherActionDisabledBg)
        actionView.isEnabled = false
        bottomBarView.setBackgroundResource(ResourceIdsPrimary.voucherBottomDisabledBg)
    }

    /**
     * 启用状态样式处理
     * --------------------
     * 1. actionView 背景设为可点击状态 (ResIdsSetThree.voucherActionEnabledBg)
     * 2. actionView 设置为可用
     * 3. bottomBarView 设置为启用状态背景
     */
    private fun applyEnabledStyle() {
        actionView.setBackgroundResource(ResIdsSetThree.voucherActionEnabledBg)
        actionView.isEnabled = true
        bottomBarView.setBackgroundResource(ResourceIdsPrimary.voucherBottomEnabledBg)
    }

    /**
     * 绑定优惠券活动类型标签
     * --------------------
     * 类型 2 显示金额，类型 3 显示百分比折扣，类型 1 隐藏标签
     */
    private fun bindActivityLabel(entity: VoucherEntity) {
        // 优惠券活动类型判定
        when (entity.activityType) {
            2 -> {  // 金额减免
                discountView.visibility = View.VISIBLE
                discountView.text = entity.formatMoney2
                currencyView.visibility = View.VISIBLE
            }

            3 -> {  // 百分比折扣
                // 折扣计算：10.0 - 折扣率
                val discount = Math.round((10.0 - entity.discount) * 10 * 1e6) / 1e6
                val discountText = "${ceil(discount).toInt()}%OFF"
                discountView.visibility = View.VISIBLE
                discountView.text = discountText
                currencyView.visibility = View.GONE
            }

            // Any activity type outside 1 to 3 matches no branch and keeps whatever visibility the
            // recycled view last had.
            1 -> {
                discountView.visibility = View.GONE
                currencyView.visibility = View.GONE
            }
        }
    }

    /**
     * 动态调整 Item 视图大小
     * --------------------
     * 支持两种布局：
     * 1. 固定尺寸布局 (voucherLayoutSize == 0)
     * 2. 响应式布局 (voucherLayoutSize == 1)，根据屏幕宽度自适应
     */
    private fun adjustItemSize() {
        when (voucherLayoutSize) {
            0 -> { // 固定尺寸：高度94dp，宽高比 355:117
                // Integer division truncates: at density 3, a 282px height gives a width of 355 *
                // 282 / 117 = 855px.
                val height = ScreenUtils.dpToPx(itemView.context, 94)
                val width = 355 * height / 117
                // This throws if the view has no layout params; a voucherLayoutSize other than 0
                // or 1 leaves them untouched.
                itemView.layoutParams = (itemView.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")).apply {
                    this.width = width
                    this.height = height
                }
            }

            1 -> { // 响应式尺寸：宽度为屏幕宽度-20dp，宽高比 355:117
                val width = ScreenUtils.screenWidth(itemView.context) - ScreenUtils.dpToPx(itemView.context, 10) * 2  // 减去左右边距
                // For example, on a 1080px screen at density 3 the width is 1080 - 60 = 1020 and
                // the height is 117 * 1020 / 355 = 336px.
                val height = (117 * width) / 355
                itemView.layoutParams = (itemView.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")).apply {
                    this.width = width
                    this.height = height
                }
            }
        }
    }

    fun bindVoucher(entity: VoucherEntity) {
        // 1. 调整 Item 视图尺寸
        adjustItemSize()

        // 2. 绑定活动标签（金额/折扣）
        bindActivityLabel(entity)

        // 3. 绑定优惠券标题信息
        titleView.text = if (entity.title.isNullOrEmpty())
            // The default title is read through the application context, not the item view's
            // context.
            MoeApplication.getGlobalContext().getString(StringIds.voucherDefaultTitle) else entity.title

        // 4. 绑定副标题
        subtitleView.text = if (entity.subTitle.isNullOrEmpty()) entity.couponRangeString else entity.subTitle

        // 5. 绑定有效期
        validDateView.text = entity.couponValidDateString

        // 6. 绑定操作按钮文案
        actionView.text = entity.getActionString(voucherPage)

        // 7. 统一设置文字颜色
        val randomThemeColor = ContextCompat.getColor(itemView.context, ResIdsSetOne.voucherText)
        // randomThemeColor comes from the single resource ResIdsSetOne.voucherText, and every
        // text, including the action text, uses it whatever the enabled state; only the
        // backgrounds set below tell a disabled voucher apart.
        currencyView.setTextColor(randomThemeColor)
        discountView.setTextColor(randomThemeColor)
        titleView.setTextColor(randomThemeColor)
        subtitleView.setTextColor(randomThemeColor)
        validDateView.setTextColor(randomThemeColor)
        actionView.setTextColor(randomThemeColor)
        limitView.setTextColor(randomThemeColor)

        // 8. 根据可点击状态应用禁用/启用样式
        if (!entity.canClickAction(voucherPage)) {
            applyDisabledStyle()
        } else {
            applyEnabledStyle()
        }

        // 9. 绑定点击事件
        actionView.setOnClickListener { view -> onItemClick(this, entity, view) }

        // 10. 绑定使用限制文案
        limitView.text = entity.limitString
    }

}
