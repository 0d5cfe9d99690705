/*
 * Binds one CoinsHistoryItem into a recycled row of the coins history list. The binding is created
 * on a row's first bind and cached in its tag. Withdrawal rows and other rows then take separate
 * branches, each setting the visibility of the remark, mask and countdown views, since a recycled
 * row may carry state from a previous item. Frozen items (status 3) run a countdown whose end
 * calls the constructor's onCountDownFinish.
 */
package app.wallet.ui

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.CountDownBinding2
import app.storage.setInvisible
import app.storage.showView
import app.util.formatCountDown
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.base.widget.CountDownView
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.StringIds
import com.moe.koutlet.coins.other.entity.CoinsHistoryItem

class CoinsHistoryAdapter(val onCountDownFinish: () -> Unit) :
    SimpleHolder<CoinsHistoryItem>(LayoutRes.itemCoinsHistory) {

    override fun bindItem(item: ItemHelper, data: CoinsHistoryItem, payloads: List<Any>?) {
        // The tag key must match across binds; without the cache DataBindingUtil.bind would run on
        // every bind. If bind returns null, nothing is cached and the row is left as is.
        val binding = item.getTag("DataBinding_Key") as? CountDownBinding2 ?: run {
            val newBinding: CountDownBinding2? =
                DataBindingUtil.bind<CountDownBinding2>(item.itemView)
            if (newBinding != null) {
                item.setTag("DataBinding_Key", newBinding)
            }
            newBinding
        }

        binding?.apply {
            val userName = data.userName
            // Only SHARE_EARN items with a non-empty userName get it appended: title Reward and
            // user u show as Reward(u).
            if (data.eventSign == "SHARE_EARN" && !userName.isNullOrEmpty()) {
                timeText.text = "${data.title}(${data.userName})"
            } else {
                timeText.text = data.title
            }
            titleText.text = data.coins
            tagText.text = data.time
            val isWithdrawal = data.eventSign == "WITHDRAWAL"

            // Withdrawal rows always show tvStatus and the layer with the remark; status picks one
            // of three strings.
            if (isWithdrawal) {
                tvRemark.visibility = View.GONE
                mask.visibility = View.GONE
                countDown.visibility = View.GONE
                tvStatus.showView()

                when (data.status) {
                    0 -> {
                        tvStatus.text =
                            MoeApplication.instance().getString(StringIds.withdrawalStatusZero)
                    }

                    1 -> {
                        tvStatus.text =
                            MoeApplication.instance().getString(StringIds.withdrawalStatusOne)
                    }

                    2 -> {
                        tvStatus.text =
                            MoeApplication.instance().getString(StringIds.withdrawalStatusTwo)
                    }
                }

                layer.visibility = View.VISIBLE
                countText.text = data.remark
            } else {
                val hasRemark = data.realRemark.isNotEmpty()
                tvRemark.visibility = if (hasRemark) View.VISIBLE else View.GONE
                tvRemark.text = data.realRemark

                countDown.visibility = View.GONE
                when (data.status) {
                    0 -> {
                        tvStatus.text =
                            MoeApplication.instance().getString(StringIds.coinsStatusZero)
                    }

                    1 -> {
                        tvStatus.text =
                            MoeApplication.instance().getString(StringIds.coinsStatusOne)
                    }

                    2 -> {
                        tvStatus.text =
                            MoeApplication.instance().getString(StringIds.coinsStatusTwo)
                    }

                    3 -> {
                        // 这里需要已显示和添加倒计时
                        tvStatus.text =
                            item.context.getString(StringIds.coinsStatusFrozen)
                        countDown.visibility = View.VISIBLE
                        // freezeCountdown is divided by 1000 and truncated, so 90500 becomes 90;
                        // onTick formats each remaining value and onFinish hands off to
                        // onCountDownFinish.
                        countDown.setDuration(
                            (data.freezeCountdown / 1000).toInt(), object : CountDownView.ITimerListener {
                                override fun onFinish() {
                                    onCountDownFinish()
                                }

                                override fun onTick(remain: Long) {
                                    countDown.setText(remain.formatCountDown())
                                }
                            }
                        )
                        // Started after setDuration has supplied the duration and listener.
                        countDown.startTimer()
                    }
                    else -> {}
                }

                // Type 0 shows the status text; any other type hides it through setInvisible.
                when (data.type) {
                    0 -> tvStatus.showView()
                    else -> tvStatus.setInvisible()
                }

                // Only status 2 gets the mask, reset to GONE otherwise for recycled rows.
                mask.visibility = if (data.status == 2) View.VISIBLE else View.GONE
            }
        }
    }
}
