/*
 * Binds an exclusive voucher list item. bind accepts only VoucherExclusiveEntity and hands it to
 * bindExclusiveEntity, which sizes the row, fills the amount or percentage label and the texts,
 * starts a per-second countdown, then applies the enabled or disabled style and the action click
 * handler. The one piece of state kept between binds is the current CountDownTimer. It is
 * cancelled before each rebind, and also on ON_DESTROY when the holder is registered as a
 * lifecycle observer. Taps on the action view are debounced and checked again with canClickAction
 * before onClickAction receives the item.
 */
package com.moe.koutlet.voucher.adapter

import recycler.BaseViewHolder
import recycler.ListItem
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.core.content.ContextCompat
import app.common.AppUtils
import dimens.floatDpToPx
import app.ui.click.ClickDebouncer
import display.ScreenUtils
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResIdsSetThree
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.voucher.entity.VoucherEntity
import com.moe.koutlet.voucher.entity.VoucherExclusiveEntity
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * voucherPage is passed to canClickAction and getActionString, so the same item can show different
 * action text and eligibility per page; voucherLayoutSize picks the sizing branch in
 * adjustItemSize.
 */
class ExclusiveVoucherViewHolder(
    itemView: View,
    private val voucherPage: Int,
    private val voucherLayoutSize: Int,
    private val onClickAction: (VoucherExclusiveEntity) -> Unit,
) : BaseViewHolder(itemView), LifecycleEventObserver {

    private val couponNameView: TextView =
        itemView.findViewById(ResourceIds.couponName)
    private val currencyView: TextView =
        itemView.findViewById(ResourceIds.currency)
    private val discountView: TextView =
        itemView.findViewById(ResourceIds.discount)
    private val limitButton: QMUIRoundButton =
        itemView.findViewById(ResourceIds.limit)
    private val titleView: TextView =
        itemView.findViewById(ResourceIds.title)
    private val subtitleView: TextView =
        itemView.findViewById(ResourceIds.subtitle)
    private val actionView: TextView =
        itemView.findViewById(ResourceIds.action)
    private val countDownView: TextView =
        itemView.findViewById(ResourceIds.timeInfo)
    private val bottomBarView: View =
        itemView.findViewById(ResourceIds.bottomBar)

    /**
     * Timer of the item currently bound; it stays null until an item with positive countDownMillis
     * is bound, and each such bind cancels and replaces it.
     */
    private var countDownTimer: CountDownTimer? = null

    private fun onItemClick(
        item: VoucherExclusiveEntity,
        holder: ExclusiveVoucherViewHolder,
        view: View,
    ) {
        // The debounce runs first, so a rapid second tap is dropped before any state check;
        // eligibility is then checked again at tap time instead of relying on the style applied at
        // bind time.
        if (ClickDebouncer.isDoubleClick(view)) return
        if (!item.canClickAction(holder.voucherPage)) return
        holder.onClickAction(item)
    }

    /**
     * 绑定数据的入口。
     * 仅处理专属优惠券类型的数据。
     */
    override fun bind(item: ListItem) {
        // Any other ListItem type is ignored and leaves the views as the previous bind left them.
        when (item) {
            is VoucherExclusiveEntity -> bindExclusiveEntity(item)
        }
    }

    /**
     * 绑定专属优惠券数据的具体逻辑。
     * 处理标题、副标题、时间倒计时等业务显示。
     */
    fun bindExclusiveEntity(item: VoucherExclusiveEntity) {
        // Size is applied on every bind, because adjustItemSize reassigns layoutParams from
        // voucherLayoutSize rather than from the item.
        adjustItemSize()
        bindActivityLabel(item)

        // 绑定优惠券基本信息
        couponNameView.text = item.couponName
        limitButton.text = item.limitString
        // A null or empty title falls back to a default string read through the application
        // context; a null or empty subtitle falls back to the coupon range text.
        titleView.text = if (item.title.isNullOrEmpty())
            MoeApplication.getGlobalContext().getString(StringIds.voucherDefaultTitle)
        else
            item.title
        subtitleView.text = if (item.subTitle.isNullOrEmpty()) item.couponRangeString else item.subTitle
        actionView.text = item.getActionString(voucherPage)

        // 处理倒计时逻辑
        if (item.countDownMillis > 0) {
            // Cancel first, because a recycled holder may still run a timer from its previous item
            // that would keep writing into countDownView; the new timer starts from the item's
            // full countDownMillis on every bind.
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(
                (item.countDownMillis),
                1000
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    // The remaining time is split into h:m:s by subtracting whole hours and
                    // minutes. For 3,725,000 ms this gives hours 1, minutes 62 - 60 = 2 and
                    // seconds 3725 - 3600 - 120 = 5, shown as the prefix plus 01:02:05; hours are
                    // not capped, so 100 or more print with three digits.
                    val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    val minutes =
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - hours * 60
                    val seconds =
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - hours * 3600 - minutes * 60
                    countDownView.text = String.format(
                        "%s %02d:%02d:%02d",
                        AppUtils.getStringFromContext(itemView.context, StringIds.voucherCountdownPrefix), hours, minutes, seconds
                    )
                }

                override fun onFinish() {
                    countDownView.text = AppUtils.getStringFromContext(itemView.context, StringIds.voucherCountdownEnded)
                }
            }.apply { start() }
        } else {
            // 复用的视图可能仍有上一条数据的倒计时在运行
            countDownTimer?.cancel()
            countDownView.text = AppUtils.getStringFromContext(itemView.context, StringIds.voucherCountdownEnded)
        }

        // 根据优惠券是否可用，设置点击事件和对应的 UI 状态
        if (item.canClickAction(voucherPage)) {
            // The style follows canClickAction for this page; the listener below is set in both
            // cases, but a disabled action view does not receive clicks.
            applyEnabledStyle()
        } else {
            applyDisabledStyle()
        }

        actionView.setOnClickListener { view -> onItemClick(item, this, view) }
    }

    /**
     * 禁用状态：文字使用禁用色，操作按钮不可点击。
     */
    fun applyDisabledStyle() {
        // Every text except the action text takes the disabled color; the action text stays white
        // in both styles, and only its background differs.
        val disabledColor = ContextCompat.getColor(itemView.context, ResIdsSetOne.voucherDisabledText)
        couponNameView.setTextColor(disabledColor)
        currencyView.setTextColor(disabledColor)
        discountView.setTextColor(disabledColor)
        titleView.setTextColor(disabledColor)
        subtitleView.setTextColor(disabledColor)
        countDownView.setTextColor(disabledColor)
        actionView.setTextColor(Color.WHITE)
        limitButton.setTextColor(disabledColor)

        // 禁用边框色
        limitButton.setStrokeData(
            floatDpToPx(0.5f),
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(ContextCompat.getColor(itemView.context, ResIdsSetOne.voucherDisabledText))
            )
        )

        actionView.setBackgroundResource(ResIdsSetThree.exclusiveActionDisabledBg)
        // Disabling the action view stops it from receiving clicks, so onItemClick is not reached
        // for items styled as disabled.
        actionView.isEnabled = false
        bottomBarView.setBackgroundResource(ResourceIdsPrimary.exclusiveBottomDisabledBg)
    }

    /**
     * 可用状态：文字使用专属色，操作按钮可点击。
     */
    fun applyEnabledStyle() {
        val enabledColor = ContextCompat.getColor(itemView.context, ResIdsSetOne.voucherExclusiveText)
        couponNameView.setTextColor(enabledColor)
        currencyView.setTextColor(enabledColor)
        discountView.setTextColor(enabledColor)
        titleView.setTextColor(enabledColor)
        subtitleView.setTextColor(enabledColor)
        countDownView.setTextColor(enabledColor)
        actionView.setTextColor(Color.WHITE)
        limitButton.setTextColor(enabledColor)

        // 启用边框色
        limitButton.setStrokeData(
            floatDpToPx(0.5f),
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(ContextCompat.getColor(itemView.context, ResIdsSetOne.voucherExclusiveText))
            )
        )
        bottomBarView.setBackgroundResource(ResourceIdsPrimary.exclusiveBottomEnabledBg)
        actionView.isEnabled = true
        actionView.setBackgroundResource(ResIdsSetThree.exclusiveActionEnabledBg)
    }

    /**
     * 根据优惠券活动类型显示金额或折扣标签
     */
    fun bindActivityLabel(entity: VoucherEntity) {
        // Type 2 shows the formatted amount with the currency view, type 3 shows a percentage with
        // the currency hidden, and type 1 hides both; any other type leaves both visibilities as
        // they were.
        val activityType = entity.activityType
        when (activityType) {
            2 -> { // 金额减免
                discountView.visibility = View.VISIBLE
                discountView.text = entity.formatMoney2
                currencyView.visibility = View.VISIBLE
            }

            3 -> { // 百分比折扣
                currencyView.visibility = View.GONE
                // The discount becomes a percentage off via (10 - discount) * 10, rounded to six
                // decimals so that float noise cannot push ceil up one. For example, 8.7 gives
                // about 13.000000000000007, which rounds to 13.0 and shows 13%OFF rather than
                // 14%OFF.
                val discount = Math.round((10.0 - entity.discount) * 10 * 1e6) / 1e6
                val discountText = "${ceil(discount).toInt()}%OFF"
                discountView.visibility = View.VISIBLE
                discountView.text = discountText
            }

            1 -> {
                currencyView.visibility = View.GONE
                discountView.visibility = View.GONE
            }
        }
    }

    fun adjustItemSize() {
        // Layout size 0 uses a fixed 94dp height, with the width taken from a 355:135 ratio using
        // integer division; at density 3, a 282px height gives 355 * 282 / 135 = 741px.
        if (voucherLayoutSize == 0) {
            val height = ScreenUtils.dpToPx(itemView.context, 94)
            val width = 355 * height / 135
            // This throws if the view has no layout params yet; the params are changed in place
            // and then reassigned, so the view requests a new layout.
            itemView.layoutParams = (itemView.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")).apply {
                this.width = width
                this.height = height
            }
        } else if (voucherLayoutSize == 1) {
            // Layout size 1 uses the screen width minus 10dp per side, with the height from the
            // same 355:135 ratio; a 1080px screen at density 3 gives width 1020 and height 135 *
            // 1020 / 355 = 387. Any other size leaves layoutParams unchanged.
            val width =
                ScreenUtils.screenWidth(itemView.context) - ScreenUtils.dpToPx(itemView.context, 10) * 2  // Margin
            val height = 135 * width / 355
            itemView.layoutParams = (itemView.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")).apply {
                this.width = width
                this.height = height
            }
        }
    }

    /**
     * 监听生命周期，销毁时取消倒计时。
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_DESTROY is handled; the timer is stopped but the reference is kept, and a later
        // bind replaces it.
        if (event == Lifecycle.Event.ON_DESTROY) {
            countDownTimer?.cancel()
        }
    }
}
