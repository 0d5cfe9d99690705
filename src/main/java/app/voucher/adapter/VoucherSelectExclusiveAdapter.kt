/*
 * Binds one voucher coupon row into a data-bound layout and drives a per-row countdown through
 * TimerManager. bindItem fills the texts, starts a timer keyed by TIMER_KEY plus the row's layout
 * position when the coupon's deadline is still ahead, and stores a fresh observer in the holder
 * tag. Attaching the view subscribes that observer and detaching unsubscribes it. An ON_DESTROY
 * lifecycle event cancels every timer key collected along the way.
 */
package app.voucher.adapter

import android.annotation.SuppressLint
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import app.common.AppUtils
import app.databinding.RadioTextBinding

import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder

import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.StringIds
import com.moe.koutlet.dialog.voucher.entity.VoucherSelectExclusiveItem
import com.moe.koutlet.payment.entity.SettlementCouponExclusiveEntity

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit

import price.PriceFormatter

import timer.TimerManager

class VoucherSelectExclusiveAdapter : SimpleHolder<VoucherSelectExclusiveItem>(LayoutRes.itemVoucherSelectExclusive),
    LifecycleEventObserver {
    /**
     * Replaced on every bindItem call; attach and detach add or remove the observer stored on each
     * row's holder.
     */
    private var timerObserver: Observer<Long>? = null

    /**
     * Keys of rows whose countdown was still running at bind time; as a set, rebinding the same
     * position adds no duplicate, and it is emptied only on ON_DESTROY.
     */
    private val timerKeys = mutableSetOf<String>()

    override fun onViewAttachedToWindow(item: ItemHelper) {
        super.onViewAttachedToWindow(item)
        @Suppress("UNCHECKED_CAST")
        val observer = item.getTag("TimerObserver_Key") as? Observer<Long>
        if (observer != null) {
            // observeForever ignores lifecycle, so the matching removeObserver on detach is what
            // detaches it.
            TimerManager.getInstance().getTimer(TIMER_KEY + item.layoutPosition).observeForever(observer)
        }
    }

    override fun onViewDetachedFromWindow(item: ItemHelper) {
        super.onViewDetachedFromWindow(item)
        @Suppress("UNCHECKED_CAST")
        val observer = item.getTag("TimerObserver_Key") as? Observer<Long>
        if (observer != null) {
            TimerManager.getInstance().getTimer(TIMER_KEY + item.layoutPosition).removeObserver(observer)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Cancels every collected key, including rows that have scrolled away, then clears the
            // set so a later destroy does nothing more.
            timerKeys.forEach { TimerManager.getInstance().cancel(it) }
            timerKeys.clear()
        }
    }

    override fun bindItem(item: ItemHelper, data: VoucherSelectExclusiveItem, payloads: List<Any>?) {
        // The binding is cached in the holder tag so DataBindingUtil.bind runs once per item view;
        // if bind returns null the row stays unbound, and a binding of another class fails at the
        // cast.
        var binding = item.getTag("DataBinding_Key") as? RadioTextBinding
        if (binding == null) {
            val vb = DataBindingUtil.bind<ViewDataBinding>(item.itemView)
            if (vb != null) {
                item.setTag("DataBinding_Key", vb)
                binding = vb as RadioTextBinding
            }
        }
        if (binding == null) return

        // Rows whose data carries no coupon keep whatever their views last showed.
        val coupon = data.item ?: return

        binding.selectionButton.setChecked(coupon.isSelected)
        binding.hintText.setText(coupon.couponName)

        binding.errorText.setText(
            if (!coupon.title.isNullOrEmpty()) coupon.title
            else MoeApplication.Companion.getContext().getString(StringIds.voucherDefaultTitle)
        )
        binding.valueText.setText(
            if (!coupon.subTitle.isNullOrEmpty()) coupon.subTitle
            else getUsageRangeText(coupon.usageRange)
        )

        bindCouponType(binding, coupon)

        binding.primaryText.setText(coupon.limit)
        binding.subtitleText.setText(
            String.format(AppUtils.getStringFromContext(item.context, StringIds.countdownPrefix))
        )

        // countDownMillis is used as an absolute deadline in epoch milliseconds: a deadline 90,000
        // ms after now starts a 90-second timer, while a past deadline shows the expired text at
        // once.
        val remainingTime = coupon.countDownMillis - System.currentTimeMillis()
        if (remainingTime > 0) {
            // The key is TIMER_KEY plus item.layoutPosition, so each row has its own countdown.
            timerKeys.add(TIMER_KEY + item.layoutPosition)
            // start runs only when canStart approves this key, which leaves the handling of a
            // timer already under this position to TimerManager.
            if (TimerManager.getInstance().canStart(TIMER_KEY + item.layoutPosition)) {
                TimerManager.getInstance().start(TIMER_KEY + item.layoutPosition, remainingTime)
            }
        } else {
            binding.subtitleText.setText(
                AppUtils.getStringFromContext(item.context, StringIds.countdownExpired)
            )
        }

        // The observer captures this binding and holder, and the !! assumes the timer never emits
        // null; storing it on the holder lets onViewAttachedToWindow subscribe it, which relies on
        // bindItem running before attach.
        val observer = Observer<Long> { time ->
            updateCountDown(binding, item, time!!)
        }
        timerObserver = observer
        item.setTag("TimerObserver_Key", observer)
    }

    /**
     * Codes 1 to 4 map to their strings; any other code yields an empty string.
     */
    fun getUsageRangeText(usageRange: Int): String {
        return when (usageRange) {
            1 -> MoeApplication.Companion.getContext().getString(StringIds.usageRange1)
            2 -> MoeApplication.Companion.getContext().getString(StringIds.usageRange2)
            3 -> MoeApplication.Companion.getContext().getString(StringIds.usageRange3)
            4 -> MoeApplication.Companion.getContext().getString(StringIds.usageRange4)
            else -> ""
        }
    }

    fun bindCouponType(binding: RadioTextBinding, item: SettlementCouponExclusiveEntity) {
        // Only activityType 1 to 3 touch the views; any other type leaves labelText and
        // counterText as an earlier bind left them.
        when (item.activityType) {
            1 -> {
                binding.labelText.setText(
                    MoeApplication.Companion.getContext().getString(StringIds.activityType1Label)
                )
                binding.counterText.setVisibility(View.GONE)
            }
            2 -> {
                binding.labelText.setText(
                    PriceFormatter.format(item.money.toLong())
                )
                binding.counterText.setVisibility(View.VISIBLE)
            }
            3 -> {
                // Builds the BigDecimal from the text form of discount and rounds up: discount 8.5
                // gives (10 - 8.5) * 10 = 15, shown as 15%OFF, and 8.25 gives 17.5, shown as
                // 18%OFF.
                binding.labelText.setText(
                    (BigDecimal.TEN.subtract(BigDecimal(item.discount.toString())).multiply(BigDecimal.TEN)
                        .setScale(0, RoundingMode.CEILING).toInt().toString() + "%OFF")
                )
                binding.counterText.setVisibility(View.GONE)
            }
        }
    }

    @SuppressLint("DefaultLocale")
    private fun updateCountDown(binding: RadioTextBinding, item: ItemHelper, time: Long) {
        if (time > 0) {
            // Each unit is a total, not a remainder, so the format subtracts the larger units:
            // 3,725,000 ms gives hours 1, minutes 62, seconds 3725, printed as 01:02:05; hours are
            // not wrapped at 24.
            val hours = TimeUnit.MILLISECONDS.toHours(time)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(time)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(time)
            binding.subtitleText.setText(
                String.format(
                    "%s %02d:%02d:%02d",
                    AppUtils.getStringFromContext(item.context, StringIds.countdownPrefix),
                    hours,
                    minutes - hours * 60,
                    seconds - hours * 60 * 60 - 60 * (minutes - hours * 60)
                )
            )
        } else {
            binding.subtitleText.setText(
                AppUtils.getStringFromContext(item.context, StringIds.countdownExpired)
            )
        }
    }

    companion object {
        private const val TIMER_KEY = "key_recycler_timer"
    }
}
